/*
 * Dagger MembersInjector for OnlyCategoryFragment; its injectMembers performs no work on the
 * instance.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class OnlyCategoryFragment_MembersInjector implements MembersInjector<OnlyCategoryFragment> {
  @Override
  public void injectMembers(OnlyCategoryFragment instance) {
  }
}
