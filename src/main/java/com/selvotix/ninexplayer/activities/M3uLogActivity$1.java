package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityEnterBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda M3uLogActivity::inflate that Hilt_M3uLogActivity hands to NewBaseActivity: inflates ActivityEnterBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class M3uLogActivity$1 implements Function1 {
  static final M3uLogActivity$1 INSTANCE = new M3uLogActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityEnterBinding.inflate((LayoutInflater) inflater);
  }
}
