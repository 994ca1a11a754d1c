package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ContentNewDashboardBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda DashboardActivity::inflate that Hilt_DashboardActivity hands to NewBaseActivity: inflates ContentNewDashboardBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class DashboardActivity$1 implements Function1 {
  static final DashboardActivity$1 INSTANCE = new DashboardActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ContentNewDashboardBinding.inflate((LayoutInflater) inflater);
  }
}
