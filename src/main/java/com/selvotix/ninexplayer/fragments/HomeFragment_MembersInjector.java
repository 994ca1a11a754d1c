/*
 * Dagger MembersInjector for HomeFragment whose injectMembers does nothing with the instance.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }
}
