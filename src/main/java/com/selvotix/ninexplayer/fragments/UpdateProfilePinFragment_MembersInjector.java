/*
 * Dagger MembersInjector for UpdateProfilePinFragment; its injectMembers leaves the given instance
 * untouched.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class UpdateProfilePinFragment_MembersInjector implements MembersInjector<UpdateProfilePinFragment> {
  @Override
  public void injectMembers(UpdateProfilePinFragment instance) {
  }
}
