package com.selvotix.ninexplayer.activities;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ParentalControlActivity$1 implements OnContextAvailableListener {
    public final ParentalControlActivity activity;

    public Hilt_ParentalControlActivity$1(ParentalControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity context) {
        // The flag is raised before the injection call, so repeat callbacks do nothing and a
        // failed injection stays skipped.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((ParentalControlActivity_GeneratedInjector) this.activity.generatedComponent()).injectParentalControlActivity((ParentalControlActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
