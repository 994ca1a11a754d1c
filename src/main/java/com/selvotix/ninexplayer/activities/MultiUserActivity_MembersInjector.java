package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * MultiUserActivity's members injector; injectMembers sets no fields and returns at once.
 */
public final class MultiUserActivity_MembersInjector implements MembersInjector<MultiUserActivity> {
  @Override
  public void injectMembers(MultiUserActivity instance) {
  }
}
