package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityEnterBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda EnterActivity::inflate that Hilt_EnterActivity hands to NewBaseActivity: inflates ActivityEnterBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class EnterActivity$1 implements Function1 {
  static final EnterActivity$1 INSTANCE = new EnterActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityEnterBinding.inflate((LayoutInflater) inflater);
  }
}
