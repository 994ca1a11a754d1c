package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * ShowMovieDetailActivity's members injector; the empty injectMembers changes nothing on the
 * instance.
 */
public final class ShowMovieDetailActivity_MembersInjector implements MembersInjector<ShowMovieDetailActivity> {
  @Override
  public void injectMembers(ShowMovieDetailActivity instance) {
  }
}
