package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityAccountInfoBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda AccountInfoActivity::inflate that Hilt_AccountInfoActivity hands to NewBaseActivity: inflates ActivityAccountInfoBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class AccountInfoActivity$1 implements Function1 {
  static final AccountInfoActivity$1 INSTANCE = new AccountInfoActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityAccountInfoBinding.inflate((LayoutInflater) inflater);
  }
}
