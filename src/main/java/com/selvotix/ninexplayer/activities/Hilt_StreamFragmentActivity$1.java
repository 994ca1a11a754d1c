/*
 * Performs the one-time injection step for StreamFragmentActivity when its context becomes
 * available. The activity's injected flag is set first, so later callbacks on the same instance do
 * nothing.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_StreamFragmentActivity$1 implements OnContextAvailableListener {
  public Hilt_StreamFragmentActivity$1(StreamFragmentActivity activity) {
    this.activity = activity;
  }

  public final StreamFragmentActivity activity;

  // The injector has no members to inject, so only the component lookup and cast remain.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_StreamFragmentActivity<?> hiltActivity = activity;
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      // This cast throws ClassCastException if the component does not implement
      // StreamFragmentActivity_GeneratedInjector, so it still checks the component's type.
      StreamFragmentActivity_GeneratedInjector injector = (StreamFragmentActivity_GeneratedInjector) hiltActivity.generatedComponent();
      StreamFragmentActivity streamActivity = (StreamFragmentActivity) UnsafeCasts.unsafeCast(hiltActivity);
    }
  }
}
