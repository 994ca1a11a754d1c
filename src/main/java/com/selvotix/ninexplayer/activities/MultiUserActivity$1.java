package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityMultiUserBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda MultiUserActivity::inflate that Hilt_MultiUserActivity hands to NewBaseActivity: inflates ActivityMultiUserBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class MultiUserActivity$1 implements Function1 {
  static final MultiUserActivity$1 INFLATER = new MultiUserActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityMultiUserBinding.inflate((LayoutInflater) inflater);
  }
}
