/*
 * Handles the OkHttp reply for a live cast. The URL of the final request becomes the stream
 * address, a stored format preference picks the content type, and the built MediaInfo is posted to
 * the handler inside a RunnableDispatcher. A failed call is only logged, so nothing is cast.
 */
package com.selvotix.ninexplayer.utils.chromecast

import android.content.Context
import android.os.Handler

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.SharedPreferencesHandler

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import unnamed.RunnableDispatcher

class CastLiveCallback(
    val metadata: MediaMetadata,
    val handler: Handler,
    val remoteClient: RemoteMediaClient?,
    val context: Context
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        logDebugMessage(
            "chrome cast ====>  ",
            "Unable to cast,please try again"
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // OkHttp follows redirects by default, so this is the last URL requested, which may differ
        // from the first; the body is never read.
        val finalUrlWithAccessToken = response.request.url.toString()
        response.close()

        logDebugMessage("url with token==> ",finalUrlWithAccessToken)

        val mediaInfo = MediaInfo.Builder(UrlHelper.encodeSpaces(finalUrlWithAccessToken))
            .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            .setContentType(
                when (SharedPreferencesHandler.getString(
                    "cast_live_format", ".m3u8"
                )) {
                    ".ts" -> {
                        "video/mp4"
                    }
                    ".m3u8" -> {
                        "application/x-mpegurl"
                    }
                    else -> {
                        "video/mp4"
                    }
                }
            )
            .setMetadata(metadata)
            .build()

        // Posting runs the dispatcher on the handler's thread instead of OkHttp's callback thread.
        handler.post(RunnableDispatcher(remoteClient, mediaInfo, context, 5))


    }

}
