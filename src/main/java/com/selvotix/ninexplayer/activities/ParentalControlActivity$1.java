package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityParentalControlBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ParentalControlActivity::inflate that Hilt_ParentalControlActivity hands to NewBaseActivity: inflates ActivityParentalControlBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ParentalControlActivity$1 implements Function1 {
  static final ParentalControlActivity$1 INSTANCE = new ParentalControlActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityParentalControlBinding.inflate((LayoutInflater) inflater);
  }
}
