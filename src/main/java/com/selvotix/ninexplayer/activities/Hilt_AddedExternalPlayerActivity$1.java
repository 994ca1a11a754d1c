/*
 * Injects AddedExternalPlayerActivity the first time its context becomes available. It marks the
 * host injected and then requests the host's activity component, so the host's component manager
 * builds that component if it does not exist yet.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_AddedExternalPlayerActivity$1 implements OnContextAvailableListener {
  public Hilt_AddedExternalPlayerActivity$1(AddedExternalPlayerActivity arg0) {
    activity = arg0;
  }

  public final AddedExternalPlayerActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AddedExternalPlayerActivity host = activity;
    // Repeated callbacks on the same host skip the body.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      AddedExternalPlayerActivity_GeneratedInjector injector = (AddedExternalPlayerActivity_GeneratedInjector) host.generatedComponent();
      AddedExternalPlayerActivity target = UnsafeCasts.<AddedExternalPlayerActivity>unsafeCast(host);
    }
  }
}
