/*
 * Context-available listener for Hilt_EnterActivity. The first time it fires, it sets the
 * activity's injected flag and obtains the generated component. It performs no member injection.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_EnterActivity$1 implements OnContextAvailableListener {
    public final EnterActivity activity;

    public Hilt_EnterActivity$1(EnterActivity enterActivity) {
        this.activity = enterActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_EnterActivity hilt_EnterActivity = this.activity;
        // The flag belongs to the activity, not to this listener, so a repeated dispatch on the
        // same activity returns here.
        if (hilt_EnterActivity.injected) {
            return;
        }
        // The flag is set first. If generatedComponent throws, the activity is still marked
        // injected and this body is not retried.
        hilt_EnterActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        EnterActivity_GeneratedInjector injector = (EnterActivity_GeneratedInjector) hilt_EnterActivity.generatedComponent();
        EnterActivity enterActivity = (EnterActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
