package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityNigolBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda EditProfileActivity::inflate that Hilt_EditProfileActivity hands to NewBaseActivity: inflates ActivityNigolBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class EditProfileActivity$1 implements Function1 {
  static final EditProfileActivity$1 INSTANCE = new EditProfileActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityNigolBinding.inflate((LayoutInflater) inflater);
  }
}
