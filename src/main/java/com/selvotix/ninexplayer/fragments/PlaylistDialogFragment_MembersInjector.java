/*
 * Dagger MembersInjector for PlaylistDialogFragment; its injectMembers leaves the given instance
 * unchanged.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class PlaylistDialogFragment_MembersInjector implements MembersInjector<PlaylistDialogFragment> {
  @Override
  public void injectMembers(PlaylistDialogFragment instance) {
  }
}
