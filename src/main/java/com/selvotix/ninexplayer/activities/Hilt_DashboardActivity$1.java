/*
 * Injects DashboardActivity's members on the first context-available callback. The injected flag
 * is set, and the host's activity component is built lazily if needed, cast to
 * DashboardActivity_GeneratedInjector, and used by injectDashboardActivity to fill the host.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_DashboardActivity$1 implements OnContextAvailableListener {
  public Hilt_DashboardActivity$1(DashboardActivity arg0) {
    activity = arg0;
  }

  public final DashboardActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DashboardActivity host = activity;
    if (!host.injected) {
      host.injected = true;
      ((DashboardActivity_GeneratedInjector) host.generatedComponent()).injectDashboardActivity(UnsafeCasts.<DashboardActivity>unsafeCast(host));
    }
  }
}
