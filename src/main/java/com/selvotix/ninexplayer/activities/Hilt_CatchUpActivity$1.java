/*
 * Injects CatchUpActivity's members once its context becomes available. The flag is set first,
 * then the host's lazily created activity component is cast to CatchUpActivity_GeneratedInjector,
 * and injectCatchUpActivity fills the host.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_CatchUpActivity$1 implements OnContextAvailableListener {
  public Hilt_CatchUpActivity$1(CatchUpActivity arg0) {
    activity = arg0;
  }

  public final CatchUpActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CatchUpActivity host = activity;
    if (!host.injected) {
      host.injected = true;
      ((CatchUpActivity_GeneratedInjector) host.generatedComponent()).injectCatchUpActivity(UnsafeCasts.<CatchUpActivity>unsafeCast(host));
    }
  }
}
