package com.selvotix.ninexplayer.utils.chromecast

import android.content.Intent

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastLiveDirectCallback : RemoteMediaClient.Callback() {
    /**
     * Runs on every status update delivered while this callback stays registered.
     */
    override fun onStatusUpdated() {
        super.onStatusUpdated()
        Intent(
            /* packageContext = */ null ?: throw NullPointerException(),
            /* cls = */ ExpandedControlsActivity::class.java
        )
    }

}
