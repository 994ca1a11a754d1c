package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivitySelectExternalPlayerBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda AddedExternalPlayerActivity::inflate that Hilt_AddedExternalPlayerActivity hands to NewBaseActivity: inflates ActivitySelectExternalPlayerBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class AddedExternalPlayerActivity$1 implements Function1 {
  static final AddedExternalPlayerActivity$1 INSTANCE = new AddedExternalPlayerActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivitySelectExternalPlayerBinding.inflate((LayoutInflater) inflater);
  }
}
