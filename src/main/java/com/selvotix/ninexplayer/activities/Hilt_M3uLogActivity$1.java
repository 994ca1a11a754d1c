/*
 * Listener registered by Hilt_M3uLogActivity. The first time the context becomes available, it
 * sets the activity's injected flag and obtains the Hilt component. It performs no member
 * injection.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_M3uLogActivity$1 implements OnContextAvailableListener {
    public final M3uLogActivity activity;

    public Hilt_M3uLogActivity$1(M3uLogActivity m3uLogActivity) {
        this.activity = m3uLogActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_M3uLogActivity hilt_M3uLogActivity = this.activity;
        // The flag is on the activity itself, so a second dispatch for the same instance stops
        // here.
        if (hilt_M3uLogActivity.injected) {
            return;
        }
        // Set before generatedComponent runs. A failure there leaves the flag true with no retry.
        hilt_M3uLogActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        M3uLogActivity_GeneratedInjector injector = (M3uLogActivity_GeneratedInjector) hilt_M3uLogActivity.generatedComponent();
        M3uLogActivity m3uLogActivity = (M3uLogActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
