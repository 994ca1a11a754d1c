package com.selvotix.ninexplayer.utils.chromecast

import android.content.Context
import android.content.Intent

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastLiveDirectCallback(
    private val context: Context,
    private val client: RemoteMediaClient
) : RemoteMediaClient.Callback() {
    /**
     * The first status update after the load opens the expanded controls; the callback then
     * removes itself, so they open once per load.
     */
    override fun onStatusUpdated() {
        super.onStatusUpdated()
        context.startActivity(
            Intent(
                /* packageContext = */ context,
                /* cls = */ ExpandedControlsActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        client.unregisterCallback(this)
    }

}
