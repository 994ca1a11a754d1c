/*
 * Injects AccountInfoActivity once its context becomes available. The first callback sets the
 * host's injected flag and then asks the host for its activity component, which the host's
 * component manager builds on first request.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_AccountInfoActivity$1 implements OnContextAvailableListener {
  public Hilt_AccountInfoActivity$1(AccountInfoActivity arg0) {
    activity = arg0;
  }

  public final AccountInfoActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AccountInfoActivity host = activity;
    // The flag lives on the host, so any later callback on the same host does nothing.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      AccountInfoActivity_GeneratedInjector injector = (AccountInfoActivity_GeneratedInjector) host.generatedComponent();
      AccountInfoActivity target = UnsafeCasts.<AccountInfoActivity>unsafeCast(host);
    }
  }
}
