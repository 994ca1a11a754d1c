/*
 * Dagger MembersInjector for StreamFragment whose injectMembers does nothing with the instance.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  @Override
  public void injectMembers(StreamFragment instance) {
  }
}
