/*
 * Declares the component method that the context listener calls to inject
 * ShowSeriesDetailsActivity.
 */
package com.selvotix.ninexplayer.activities;

public interface ShowSeriesDetailsActivity_GeneratedInjector {
  void injectShowSeriesDetailsActivity(ShowSeriesDetailsActivity showSeriesDetailsActivity);
}
