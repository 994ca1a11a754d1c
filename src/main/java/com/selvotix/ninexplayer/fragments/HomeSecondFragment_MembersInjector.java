/*
 * Dagger MembersInjector for HomeSecondFragment; its injectMembers leaves the given instance
 * untouched.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class HomeSecondFragment_MembersInjector implements MembersInjector<HomeSecondFragment> {
  @Override
  public void injectMembers(HomeSecondFragment instance) {
  }
}
