package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityStreamFragmentBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda StreamFragmentActivity::inflate that Hilt_StreamFragmentActivity hands to NewBaseActivity: inflates ActivityStreamFragmentBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class StreamFragmentActivity$1 implements Function1 {
  static final StreamFragmentActivity$1 INSTANCE = new StreamFragmentActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityStreamFragmentBinding.inflate((LayoutInflater) inflater);
  }
}
