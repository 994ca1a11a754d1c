/*
 * Runs ClearActivity's injection step on the first context-available callback. It sets the host's
 * injected flag and then fetches the host's activity component, which the host's component manager
 * creates on first request.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ClearActivity$1 implements OnContextAvailableListener {
  public Hilt_ClearActivity$1(ClearActivity arg0) {
    activity = arg0;
  }

  public final ClearActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ClearActivity host = activity;
    // Later callbacks find the flag set and do nothing.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      ClearActivity_GeneratedInjector injector = (ClearActivity_GeneratedInjector) host.generatedComponent();
      ClearActivity target = UnsafeCasts.<ClearActivity>unsafeCast(host);
    }
  }
}
