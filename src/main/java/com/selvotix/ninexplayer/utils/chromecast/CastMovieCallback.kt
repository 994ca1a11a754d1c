/*
 * Handles the OkHttp reply for a movie cast by building a buffered video/mp4 MediaInfo, with no
 * metadata, from the URL of the final request; a failed call is only logged.
 */
package com.selvotix.ninexplayer.utils.chromecast

import com.google.android.gms.cast.MediaInfo
import com.xp.common.utils.extensions.logDebugMessage

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CastMovieCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        logDebugMessage(
            "chrome cast ====>  ",
            "Unable to cast,please try again"
        )
    }

    override fun onResponse(call: Call, response: Response) {
        // Because OkHttp follows redirects by default, this is the URL the last request reached.
        val finalUrlWithAccessToken = response.request.url
        logDebugMessage("url with token==> ",""+finalUrlWithAccessToken)
        response.close()
        val mediaInfo = MediaInfo.Builder(response.request.url.toString())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("video/mp4")
            .setMetadata(null)
            .build()
        ChromeCastUtil.loadRemoteMedia(mediaInfo, null, null ?: throw NullPointerException())
    }
}
