package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivitySeriesDetailBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda SeriesDetailActivity::inflate that Hilt_SeriesDetailActivity hands to NewBaseActivity: inflates ActivitySeriesDetailBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class SeriesDetailActivity$1 implements Function1 {
  static final SeriesDetailActivity$1 INSTANCE = new SeriesDetailActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivitySeriesDetailBinding.inflate((LayoutInflater) inflater);
  }
}
