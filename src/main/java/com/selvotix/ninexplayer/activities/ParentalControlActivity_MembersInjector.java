package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * Members injector for ParentalControlActivity with an empty injectMembers, so no member is
 * assigned.
 */
public final class ParentalControlActivity_MembersInjector implements MembersInjector<ParentalControlActivity> {
  @Override
  public void injectMembers(ParentalControlActivity instance) {
  }
}
