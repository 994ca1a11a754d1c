/*
 * Injects a ShowMovieDetailActivity's dependencies when its context first becomes available, by
 * casting the activity's Hilt component to its injector interface and handing it the activity.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ShowMovieDetailActivity$1 implements OnContextAvailableListener {
    public final ShowMovieDetailActivity activity;

    public Hilt_ShowMovieDetailActivity$1(ShowMovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later callback on the same instance skips
        // injection.
        if (!this.activity.injectionDone) {
            this.activity.injectionDone = true;
            ((ShowMovieDetailActivity_GeneratedInjector) this.activity.generatedComponent()).injectShowMovieDetailActivity((ShowMovieDetailActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
