package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityShowSeriesDetailsBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ShowSeriesDetailsActivity::inflate that Hilt_ShowSeriesDetailsActivity hands to NewBaseActivity: inflates ActivityShowSeriesDetailsBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ShowSeriesDetailsActivity$1 implements Function1 {
  static final ShowSeriesDetailsActivity$1 INSTANCE = new ShowSeriesDetailsActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityShowSeriesDetailsBinding.inflate((LayoutInflater) inflater);
  }
}
