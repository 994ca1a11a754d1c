package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Listener that injects CategoryActivity when its context becomes available.
 */
class Hilt_CategoryActivity$1 implements OnContextAvailableListener {
  public Hilt_CategoryActivity$1(CategoryActivity arg0) {
    activity = arg0;
  }

  public final CategoryActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CategoryActivity host = activity;
    // Flag set before the lookup so the cast and lookup run once per instance.
    if (!host.injected) {
      host.injected = true;
      // The generated injector has no members to inject for this activity.
      CategoryActivity_GeneratedInjector injector = (CategoryActivity_GeneratedInjector) host.generatedComponent();
      CategoryActivity target = UnsafeCasts.<CategoryActivity>unsafeCast(host);
    }
  }
}
