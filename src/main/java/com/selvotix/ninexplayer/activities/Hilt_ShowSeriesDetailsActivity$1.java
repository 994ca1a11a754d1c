/*
 * Runs Dagger member injection for ShowSeriesDetailsActivity once its context becomes available,
 * calling injectShowSeriesDetailsActivity on the activity's component. The activity's injected
 * flag limits this to one run per activity instance.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ShowSeriesDetailsActivity$1 implements OnContextAvailableListener {
  public Hilt_ShowSeriesDetailsActivity$1(ShowSeriesDetailsActivity activity) {
    this.activity = activity;
  }

  public final ShowSeriesDetailsActivity activity;

  // Injects the activity's members once, when its context first becomes available.
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ShowSeriesDetailsActivity<?> hiltActivity = activity;
    // The flag is set before injecting, so any later context callback on this instance skips the
    // block.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((ShowSeriesDetailsActivity_GeneratedInjector) hiltActivity.generatedComponent())
          .injectShowSeriesDetailsActivity((ShowSeriesDetailsActivity) UnsafeCasts.unsafeCast(hiltActivity));
    }
  }
}
