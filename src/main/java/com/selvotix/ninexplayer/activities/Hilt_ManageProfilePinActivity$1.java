/*
 * Listener added by Hilt_ManageProfilePinActivity in its constructor. When the activity's context
 * becomes available for the first time, it flips the activity's injected flag and retrieves the
 * generated Hilt component. No member injection takes place.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ManageProfilePinActivity$1 implements OnContextAvailableListener {
    public final ManageProfilePinActivity activity;

    public Hilt_ManageProfilePinActivity$1(ManageProfilePinActivity manageProfilePinActivity) {
        this.activity = manageProfilePinActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_ManageProfilePinActivity hilt_ManageProfilePinActivity = this.activity;
        // The guard reads the activity's own flag, so repeated dispatches on one instance do
        // nothing after the first.
        if (hilt_ManageProfilePinActivity.injected) {
            return;
        }
        // The flag is set before the component fetch. If the fetch throws, the activity stays
        // marked and the body is not rerun.
        hilt_ManageProfilePinActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        ManageProfilePinActivity_GeneratedInjector injector = (ManageProfilePinActivity_GeneratedInjector) hilt_ManageProfilePinActivity.generatedComponent();
        ManageProfilePinActivity manageProfilePinActivity = (ManageProfilePinActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
