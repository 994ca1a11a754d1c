/*
 * Runs DetailActivity injection from the context-available callback, at most once per activity: it
 * checks and sets the activity's injected flag, then looks up the generated component and casts it
 * to the injector interface.
 */
package com.selvotix.ninexplayer.ndplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_DetailActivity$1 implements OnContextAvailableListener {
  public Hilt_DetailActivity$1(DetailActivity activity) {
  this.activity = activity;
  }
  public final DetailActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DetailActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before the lookup, so a repeated callback or a throwing lookup is never
      // run again.
      hiltActivity.injected = true;
      // The injector declares no members, so only the component lookup and casts remain.
      DetailActivity_GeneratedInjector injector = (DetailActivity_GeneratedInjector) hiltActivity.generatedComponent();
      DetailActivity detailActivity = UnsafeCasts.<DetailActivity>unsafeCast(hiltActivity);
    }
  }
}
