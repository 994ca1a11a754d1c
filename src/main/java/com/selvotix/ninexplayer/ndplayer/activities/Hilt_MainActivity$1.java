/*
 * Runs MainActivity injection from the context-available callback, at most once per activity: it
 * checks and sets the activity's injected flag, then looks up the generated component and casts it
 * to the injector interface.
 */
package com.selvotix.ninexplayer.ndplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public Hilt_MainActivity$1(MainActivity activity) {
  this.activity = activity;
  }
  public final MainActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_MainActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before the lookup, so a repeated callback or a throwing lookup is never
      // run again.
      hiltActivity.injected = true;
      // The injector declares no members, so only the component lookup and casts remain.
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) hiltActivity.generatedComponent();
      MainActivity mainActivity = UnsafeCasts.<MainActivity>unsafeCast(hiltActivity);
    }
  }
}
