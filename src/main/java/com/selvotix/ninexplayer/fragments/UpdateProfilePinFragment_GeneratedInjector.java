/*
 * Declares injectUpdateProfilePinFragment, which Hilt_UpdateProfilePinFragment calls once on
 * attach.
 */
package com.selvotix.ninexplayer.fragments;

public interface UpdateProfilePinFragment_GeneratedInjector {
  void injectUpdateProfilePinFragment(UpdateProfilePinFragment updateProfilePinFragment);
}
