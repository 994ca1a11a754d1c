/*
 * Handles a ShowExternalPlayerListActivity's context-available callback: on the first call it
 * marks the activity as injected, then casts the activity's Hilt component to its injector
 * interface and the activity to its own type.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ShowExternalPlayerListActivity$1 implements OnContextAvailableListener {
    public final ShowExternalPlayerListActivity activity;

    public Hilt_ShowExternalPlayerListActivity$1(ShowExternalPlayerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is checked and set on the activity rather than here, so it holds for the
        // activity instance no matter how many listeners call in.
        if (!this.activity.injectionDone) {
            // Because the flag is set before the casts, a later callback on the same instance does
            // nothing.
            this.activity.injectionDone = true;
            // Nothing is injected here; the component is only cast to its injector type.
            ShowExternalPlayerListActivity_GeneratedInjector injector = (ShowExternalPlayerListActivity_GeneratedInjector) this.activity.generatedComponent();
            // The component cast above throws ClassCastException if the component does not
            // implement the injector interface.
            ShowExternalPlayerListActivity target = (ShowExternalPlayerListActivity) UnsafeCasts.unsafeCast(this.activity);
        }
    }
}
