package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityShowExternalPlayerBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ShowExternalPlayerListActivity::inflate that Hilt_ShowExternalPlayerListActivity hands to NewBaseActivity: inflates ActivityShowExternalPlayerBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ShowExternalPlayerListActivity$1 implements Function1 {
  static final ShowExternalPlayerListActivity$1 INFLATER = new ShowExternalPlayerListActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityShowExternalPlayerBinding.inflate((LayoutInflater) inflater);
  }
}
