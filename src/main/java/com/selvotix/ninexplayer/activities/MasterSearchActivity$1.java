package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityMasterSeachBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda MasterSearchActivity::inflate that Hilt_MasterSearchActivity hands to NewBaseActivity: inflates ActivityMasterSeachBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class MasterSearchActivity$1 implements Function1 {
  static final MasterSearchActivity$1 BINDING_INFLATER = new MasterSearchActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityMasterSeachBinding.inflate((LayoutInflater) inflater);
  }
}
