package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityAppUpdateBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda AppUpdateActivity::inflate that Hilt_AppUpdateActivity hands to NewBaseActivity: inflates ActivityAppUpdateBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class AppUpdateActivity$1 implements Function1 {
  static final AppUpdateActivity$1 INSTANCE = new AppUpdateActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityAppUpdateBinding.inflate((LayoutInflater) inflater);
  }
}
