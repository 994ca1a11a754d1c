package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityClearBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ClearActivity::inflate that Hilt_ClearActivity hands to NewBaseActivity: inflates ActivityClearBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ClearActivity$1 implements Function1 {
  static final ClearActivity$1 INSTANCE = new ClearActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityClearBinding.inflate((LayoutInflater) inflater);
  }
}
