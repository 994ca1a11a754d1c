package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for MovieDetailActivity whose injectMembers body is empty, so nothing changes.
 */
public final class MovieDetailActivity_MembersInjector implements MembersInjector<MovieDetailActivity> {
  @Override
  public void injectMembers(MovieDetailActivity instance) {
  }
}
