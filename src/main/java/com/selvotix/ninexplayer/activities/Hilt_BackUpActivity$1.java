/*
 * Injects BackUpActivity once its context becomes available. The host's injected flag is set
 * first, and then the host's activity component is requested, which makes the host's component
 * manager create it if absent.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_BackUpActivity$1 implements OnContextAvailableListener {
  public Hilt_BackUpActivity$1(BackUpActivity arg0) {
    activity = arg0;
  }

  public final BackUpActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_BackUpActivity host = activity;
    // Guards against a second run on the same host.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      BackUpActivity_GeneratedInjector injector = (BackUpActivity_GeneratedInjector) host.generatedComponent();
      BackUpActivity target = UnsafeCasts.<BackUpActivity>unsafeCast(host);
    }
  }
}
