/*
 * Listener that Hilt_EditProfileActivity registers in its constructor. When the activity's context
 * becomes available, it marks the activity as injected and fetches the Hilt component. No members
 * are injected.
 */
package com.selvotix.ninexplayer.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class Hilt_EditProfileActivity$1 implements OnContextAvailableListener {
    public final EditProfileActivity activity;

    public Hilt_EditProfileActivity$1(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_EditProfileActivity hilt_EditProfileActivity = this.activity;
        // The injected flag lives on the activity and is shared with it, so this body runs at most
        // once per activity instance.
        if (hilt_EditProfileActivity.injected) {
            return;
        }
        // The flag is set before the component is fetched, so an exception while fetching still
        // leaves it true and no second attempt is made.
        hilt_EditProfileActivity.injected = true;
        // Nothing is injected into this activity; the component is only cast.
        EditProfileActivity_GeneratedInjector injector = (EditProfileActivity_GeneratedInjector) hilt_EditProfileActivity.generatedComponent();
        EditProfileActivity editProfileActivity = (EditProfileActivity) UnsafeCasts.unsafeCast(this.activity);
    }
}
