/*
 * Listener registered by Hilt_MovieDetailActivity. When the context first becomes available, it
 * has the activity's Hilt component inject MovieDetailActivity's members.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_MovieDetailActivity$1 implements OnContextAvailableListener {
    public final MovieDetailActivity activity;

    public Hilt_MovieDetailActivity$1(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_MovieDetailActivity hilt_MovieDetailActivity = this.activity;
        // The flag is stored on the activity, so a later dispatch for the same instance skips
        // injection.
        if (hilt_MovieDetailActivity.injected) {
            return;
        }
        // Marked before injection. An exception during the component fetch or injection leaves the
        // flag true and injection is not attempted again.
        hilt_MovieDetailActivity.injected = true;
        ((MovieDetailActivity_GeneratedInjector) hilt_MovieDetailActivity.generatedComponent()).injectMovieDetailActivity((MovieDetailActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
