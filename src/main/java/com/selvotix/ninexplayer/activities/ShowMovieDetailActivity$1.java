package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityShowMovieDetailsBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ShowMovieDetailActivity::inflate that Hilt_ShowMovieDetailActivity hands to NewBaseActivity: inflates ActivityShowMovieDetailsBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ShowMovieDetailActivity$1 implements Function1 {
  static final ShowMovieDetailActivity$1 inflater = new ShowMovieDetailActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityShowMovieDetailsBinding.inflate((LayoutInflater) inflater);
  }
}
