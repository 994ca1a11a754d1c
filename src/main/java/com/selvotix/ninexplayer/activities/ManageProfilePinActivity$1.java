package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityEnterBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ManageProfilePinActivity::inflate that Hilt_ManageProfilePinActivity hands to NewBaseActivity: inflates ActivityEnterBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ManageProfilePinActivity$1 implements Function1 {
  static final ManageProfilePinActivity$1 INSTANCE = new ManageProfilePinActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityEnterBinding.inflate((LayoutInflater) inflater);
  }
}
