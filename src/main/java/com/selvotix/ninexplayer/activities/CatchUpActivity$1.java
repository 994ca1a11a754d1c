package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityCatchUpBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda CatchUpActivity::inflate that Hilt_CatchUpActivity hands to NewBaseActivity: inflates ActivityCatchUpBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class CatchUpActivity$1 implements Function1 {
  static final CatchUpActivity$1 INSTANCE = new CatchUpActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityCatchUpBinding.inflate((LayoutInflater) inflater);
  }
}
