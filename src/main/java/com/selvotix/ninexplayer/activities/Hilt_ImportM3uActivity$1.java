/*
 * Listener that Hilt_ImportM3uActivity adds in its constructor. On the first context dispatch it
 * sets the activity's injected flag and casts the Hilt component. Nothing is injected into the
 * activity.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_ImportM3uActivity$1 implements OnContextAvailableListener {
    public final ImportM3uActivity activity;

    public Hilt_ImportM3uActivity$1(ImportM3uActivity importM3uActivity) {
        this.activity = importM3uActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_ImportM3uActivity hilt_ImportM3uActivity = this.activity;
        // Because the flag sits on the activity, this guard keeps the body to one run per
        // instance.
        if (hilt_ImportM3uActivity.injected) {
            return;
        }
        // Marked before the component is fetched, so a throwing fetch leaves injected true and is
        // not attempted again.
        hilt_ImportM3uActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        ImportM3uActivity_GeneratedInjector injector = (ImportM3uActivity_GeneratedInjector) hilt_ImportM3uActivity.generatedComponent();
        ImportM3uActivity importM3uActivity = (ImportM3uActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
