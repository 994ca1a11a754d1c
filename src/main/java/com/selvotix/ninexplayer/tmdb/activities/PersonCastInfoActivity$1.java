package com.selvotix.ninexplayer.tmdb.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityPersonCastInfoBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda PersonCastInfoActivity::inflate that Hilt_PersonCastInfoActivity hands to NewBaseActivity: inflates ActivityPersonCastInfoBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class PersonCastInfoActivity$1 implements Function1 {
  static final PersonCastInfoActivity$1 INSTANCE = new PersonCastInfoActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityPersonCastInfoBinding.inflate((LayoutInflater) inflater);
  }
}
