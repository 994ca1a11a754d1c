package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for SeriesDetailActivity whose injectMembers assigns nothing to the instance.
 */
public final class SeriesDetailActivity_MembersInjector implements MembersInjector<SeriesDetailActivity> {
  @Override
  public void injectMembers(SeriesDetailActivity instance) {
  }
}
