package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityMovieDetailBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda MovieDetailActivity::inflate that Hilt_MovieDetailActivity hands to NewBaseActivity: inflates ActivityMovieDetailBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class MovieDetailActivity$1 implements Function1 {
  static final MovieDetailActivity$1 BINDING_INFLATER = new MovieDetailActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityMovieDetailBinding.inflate((LayoutInflater) inflater);
  }
}
