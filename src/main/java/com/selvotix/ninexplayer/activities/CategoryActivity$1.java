package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityCategoryBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda CategoryActivity::inflate that Hilt_CategoryActivity hands to NewBaseActivity: inflates ActivityCategoryBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class CategoryActivity$1 implements Function1 {
  static final CategoryActivity$1 INSTANCE = new CategoryActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityCategoryBinding.inflate((LayoutInflater) inflater);
  }
}
