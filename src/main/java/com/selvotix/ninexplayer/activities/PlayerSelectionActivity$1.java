package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityPlayerSelectionBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda PlayerSelectionActivity::inflate that Hilt_PlayerSelectionActivity hands to NewBaseActivity: inflates ActivityPlayerSelectionBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class PlayerSelectionActivity$1 implements Function1 {
  static final PlayerSelectionActivity$1 INSTANCE = new PlayerSelectionActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityPlayerSelectionBinding.inflate((LayoutInflater) inflater);
  }
}
