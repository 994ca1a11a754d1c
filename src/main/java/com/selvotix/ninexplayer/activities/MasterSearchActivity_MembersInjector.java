package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for MasterSearchActivity; injectMembers assigns nothing and leaves the instance
 * unchanged.
 */
public final class MasterSearchActivity_MembersInjector implements MembersInjector<MasterSearchActivity> {
  @Override
  public void injectMembers(MasterSearchActivity instance) {
  }
}
