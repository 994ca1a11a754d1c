package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityImportBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda ImportEPGActivity::inflate that Hilt_ImportEPGActivity hands to NewBaseActivity: inflates ActivityImportBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class ImportEPGActivity$1 implements Function1 {
  static final ImportEPGActivity$1 INSTANCE = new ImportEPGActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityImportBinding.inflate((LayoutInflater) inflater);
  }
}
