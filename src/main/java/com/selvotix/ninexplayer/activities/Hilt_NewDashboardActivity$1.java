/*
 * Injects a NewDashboardActivity's dependencies when its context first becomes available, by
 * casting the activity's Hilt component to its injector interface and handing it the activity.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_NewDashboardActivity$1 implements OnContextAvailableListener {
    public final NewDashboardActivity activity;

    public Hilt_NewDashboardActivity$1(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback on the same instance skips
        // injection.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((NewDashboardActivity_GeneratedInjector) this.activity.generatedComponent()).injectNewDashboardActivity((NewDashboardActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
