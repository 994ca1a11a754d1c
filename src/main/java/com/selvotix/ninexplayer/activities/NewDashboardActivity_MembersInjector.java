package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for NewDashboardActivity; injectMembers does nothing to the instance it
 * receives.
 */
public final class NewDashboardActivity_MembersInjector implements MembersInjector<NewDashboardActivity> {
  @Override
  public void injectMembers(NewDashboardActivity instance) {
  }
}
