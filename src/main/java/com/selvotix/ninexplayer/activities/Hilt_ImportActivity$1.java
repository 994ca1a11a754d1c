/*
 * Listener added by Hilt_ImportActivity. On the first context dispatch it flips the shared
 * injected flag and casts the activity's Hilt component. No injection call follows.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ImportActivity$1 implements OnContextAvailableListener {
    public final ImportActivity activity;

    public Hilt_ImportActivity$1(ImportActivity importActivity) {
        this.activity = importActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_ImportActivity hilt_ImportActivity = this.activity;
        // Returns early if the activity's flag is already set, so the work below happens once per
        // instance.
        if (hilt_ImportActivity.injected) {
            return;
        }
        // Set before the component lookup, so a failure during the lookup still leaves the flag
        // true.
        hilt_ImportActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        ImportActivity_GeneratedInjector injector = (ImportActivity_GeneratedInjector) hilt_ImportActivity.generatedComponent();
        ImportActivity importActivity = (ImportActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
