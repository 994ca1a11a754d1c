package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityBackUpBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda BackUpActivity::inflate that Hilt_BackUpActivity hands to NewBaseActivity: inflates ActivityBackUpBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class BackUpActivity$1 implements Function1 {
  static final BackUpActivity$1 INSTANCE = new BackUpActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityBackUpBinding.inflate((LayoutInflater) inflater);
  }
}
