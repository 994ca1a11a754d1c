package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * MembersInjector typed to DashboardActivity; it declares no fields or methods itself.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * The body is empty: the component assigns the fields itself.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
  }
}
