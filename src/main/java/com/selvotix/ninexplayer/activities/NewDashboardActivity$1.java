package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityNewDashboardBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda NewDashboardActivity::inflate that Hilt_NewDashboardActivity hands to NewBaseActivity: inflates ActivityNewDashboardBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class NewDashboardActivity$1 implements Function1 {
  static final NewDashboardActivity$1 INFLATER = new NewDashboardActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityNewDashboardBinding.inflate((LayoutInflater) inflater);
  }
}
