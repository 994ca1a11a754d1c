/*
 * Declares the component method that injects ShowMovieDetailActivity's members.
 */
package com.selvotix.ninexplayer.activities;

public interface ShowMovieDetailActivity_GeneratedInjector {
  void injectShowMovieDetailActivity(ShowMovieDetailActivity showMovieDetailActivity);
}
