/*
 * Injects a PlayerSelectionActivity's dependencies when its context first becomes available, by
 * casting the activity's Hilt component to its injector interface and handing it the activity.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_PlayerSelectionActivity$1 implements OnContextAvailableListener {
    public final PlayerSelectionActivity activity;

    public Hilt_PlayerSelectionActivity$1(PlayerSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback on the same instance skips
        // injection.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((PlayerSelectionActivity_GeneratedInjector) this.activity.generatedComponent()).injectPlayerSelectionActivity((PlayerSelectionActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
