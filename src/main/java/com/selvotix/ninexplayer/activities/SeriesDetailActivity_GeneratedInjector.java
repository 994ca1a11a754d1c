/*
 * Declares the component method that injects a SeriesDetailActivity instance.
 */
package com.selvotix.ninexplayer.activities;

public interface SeriesDetailActivity_GeneratedInjector {
  void injectSeriesDetailActivity(SeriesDetailActivity seriesDetailActivity);
}
