package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for ShowSeriesDetailsActivity; injectMembers is empty, so it sets no fields on
 * the instance.
 */
public final class ShowSeriesDetailsActivity_MembersInjector implements MembersInjector<ShowSeriesDetailsActivity> {
  @Override
  public void injectMembers(ShowSeriesDetailsActivity instance) {
  }
}
