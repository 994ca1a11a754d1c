/*
 * Listener added by Hilt_MasterSearchActivity. On the first context dispatch, it injects
 * MasterSearchActivity's members from the activity's Hilt component.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_MasterSearchActivity$1 implements OnContextAvailableListener {
    public final MasterSearchActivity activity;

    public Hilt_MasterSearchActivity$1(MasterSearchActivity masterSearchActivity) {
        this.activity = masterSearchActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_MasterSearchActivity hilt_MasterSearchActivity = this.activity;
        // The activity-level flag limits member injection to a single run per instance.
        if (hilt_MasterSearchActivity.injected) {
            return;
        }
        // Set before injecting, so if the component lookup or injection throws, the flag is
        // already true and injection is not retried.
        hilt_MasterSearchActivity.injected = true;
        ((MasterSearchActivity_GeneratedInjector) hilt_MasterSearchActivity.generatedComponent()).injectMasterSearchActivity((MasterSearchActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
