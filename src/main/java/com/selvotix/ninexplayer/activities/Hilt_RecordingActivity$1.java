/*
 * Handles a RecordingActivity's context-available callback: on the first call it marks the
 * activity as injected, then casts the activity's Hilt component to its injector interface and the
 * activity to its own type.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_RecordingActivity$1 implements OnContextAvailableListener {
    public final RecordingActivity activity;

    public Hilt_RecordingActivity$1(RecordingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Because the flag is set before the casts, a later callback on the same instance does
        // nothing.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            // Nothing is injected here; the component is only cast to its injector type.
            RecordingActivity_GeneratedInjector injector = (RecordingActivity_GeneratedInjector) this.activity.generatedComponent();
            // The component cast above throws ClassCastException if the component does not
            // implement the injector interface.
            RecordingActivity target = (RecordingActivity) UnsafeCasts.unsafeCast(this.activity);
        }
    }
}
