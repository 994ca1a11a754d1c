package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityImportBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ImportM3uActivity::inflate that Hilt_ImportM3uActivity hands to NewBaseActivity: inflates ActivityImportBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ImportM3uActivity$1 implements Function1 {
  static final ImportM3uActivity$1 INSTANCE = new ImportM3uActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityImportBinding.inflate((LayoutInflater) inflater);
  }
}
