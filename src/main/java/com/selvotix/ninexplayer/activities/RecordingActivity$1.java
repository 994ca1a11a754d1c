package com.selvotix.ninexplayer.activities;

import android.view.LayoutInflater;

import com.selvotix.ninexplayer.databinding.ActivityRecordingBinding;

import kotlin.jvm.functions.Function1;

/**
 * The lambda RecordingActivity::inflate that Hilt_RecordingActivity hands to NewBaseActivity: inflates ActivityRecordingBinding.
 * Raw Function1, so it fits NewBaseActivity's binding type parameter.
 */
@SuppressWarnings("rawtypes")
final class RecordingActivity$1 implements Function1 {
  static final RecordingActivity$1 INFLATER = new RecordingActivity$1();

  @Override
  public Object invoke(Object inflater) {
    return ActivityRecordingBinding.inflate((LayoutInflater) inflater);
  }
}
