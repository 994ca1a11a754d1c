/*
 * Listener registered by Hilt_ImportEPGActivity. When the activity's context becomes available, it
 * marks the activity injected once and retrieves the generated Hilt component. It injects no
 * fields.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ImportEPGActivity$1 implements OnContextAvailableListener {
    public final ImportEPGActivity activity;

    public Hilt_ImportEPGActivity$1(ImportEPGActivity importEPGActivity) {
        this.activity = importEPGActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_ImportEPGActivity hilt_ImportEPGActivity = this.activity;
        // The injected flag is shared with the activity, so any later dispatch for the same
        // instance ends here.
        if (hilt_ImportEPGActivity.injected) {
            return;
        }
        // Flag set ahead of the component fetch. An exception from the fetch leaves the activity
        // marked and unretried.
        hilt_ImportEPGActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        ImportEPGActivity_GeneratedInjector injector = (ImportEPGActivity_GeneratedInjector) hilt_ImportEPGActivity.generatedComponent();
        ImportEPGActivity importEPGActivity = (ImportEPGActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
