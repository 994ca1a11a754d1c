package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * PlayerSelectionActivity's members injector; injectMembers leaves the given instance as it is.
 */
public final class PlayerSelectionActivity_MembersInjector implements MembersInjector<PlayerSelectionActivity> {
  @Override
  public void injectMembers(PlayerSelectionActivity instance) {
  }
}
