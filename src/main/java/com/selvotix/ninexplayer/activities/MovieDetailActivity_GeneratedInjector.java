/*
 * Declares the one component method that injects a MovieDetailActivity instance.
 */
package com.selvotix.ninexplayer.activities;

public interface MovieDetailActivity_GeneratedInjector {
  void injectMovieDetailActivity(MovieDetailActivity movieDetailActivity);
}
