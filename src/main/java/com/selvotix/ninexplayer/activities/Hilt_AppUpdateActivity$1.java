/*
 * Injects AppUpdateActivity on the first context-available callback. It sets the host's injected
 * flag before asking the host for its activity component, which the host's component manager
 * creates lazily.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_AppUpdateActivity$1 implements OnContextAvailableListener {
  public Hilt_AppUpdateActivity$1(AppUpdateActivity arg0) {
    activity = arg0;
  }

  public final AppUpdateActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AppUpdateActivity host = activity;
    // The body is skipped once injected is true.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      AppUpdateActivity_GeneratedInjector injector = (AppUpdateActivity_GeneratedInjector) host.generatedComponent();
      AppUpdateActivity target = UnsafeCasts.<AppUpdateActivity>unsafeCast(host);
    }
  }
}
