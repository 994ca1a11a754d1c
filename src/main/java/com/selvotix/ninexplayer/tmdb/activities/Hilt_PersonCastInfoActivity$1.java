/*
 * Listener that the Hilt_PersonCastInfoActivity constructor registers, so it runs when the
 * activity's context becomes available. It fetches the activity's generated component, which
 * creates the component manager lazily, and casts it to PersonCastInfoActivity_GeneratedInjector.
 */
package com.selvotix.ninexplayer.tmdb.activities;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_PersonCastInfoActivity$1 implements OnContextAvailableListener {
    public final PersonCastInfoActivity activity;

    public Hilt_PersonCastInfoActivity$1(PersonCastInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PersonCastInfoActivity hiltInternalApplication = this.activity;
        // The flag is set before the component is fetched, so any later context callback returns
        // at once and injection runs a single time.
        if (!hiltInternalApplication.injected) {
            hiltInternalApplication.injected = true;
            PersonCastInfoActivity_GeneratedInjector injector = (PersonCastInfoActivity_GeneratedInjector) hiltInternalApplication.generatedComponent();
            PersonCastInfoActivity castActivity = (PersonCastInfoActivity) UnsafeCasts.unsafeCast(hiltInternalApplication);
            injector.getClass();
        }
    }
}
