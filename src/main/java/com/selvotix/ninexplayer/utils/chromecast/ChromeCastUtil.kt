/*
 * Finds the address to cast and loads media onto a cast session. When the isRedirectionCastEnable
 * preference is on, resolveCastUrl requests the URL and reports the address it finally lands on,
 * falling back to the given URL on any failure. With the preference off, it reports the given URL
 * at once. loadRemoteMedia gives a MediaInfo to the session's remote client and opens the expanded
 * controls on the first status update.
 */
package com.selvotix.ninexplayer.utils.chromecast

import android.content.Context
import android.content.Intent

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.StringCallBack
import com.xp.database.SharedPreferencesHandler

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object ChromeCastUtil {

    @JvmStatic
    fun resolveCastUrl(callBack: StringCallBack, videoUrl: String) {
        try {
            if (SharedPreferencesHandler.getBoolean("isRedirectionCastEnable", false)) {
                // On this path the result comes on OkHttp's worker thread, not the caller's; a new
                // client is built for each call, recursive ones included.
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(videoUrl)
                    .build()
                client.newCall(request)
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            e.printStackTrace()
                            callBack.onResult(videoUrl)
                            logDebugMessage(
                                "chrome cast ====>  ",
                                "Unable to cast,please try again"
                            )
                        }

                        override fun onResponse(call: Call, response: Response) = response.use {
                            val location = response.header("Location")
                                ?.let { response.request.url.resolve(it) }
                            // With redirects followed by default, a success carries the final
                            // address in response.request.url.
                            if (response.isSuccessful) {
                                val str = response.request.url.toString()
                                logDebugMessage("redirected url", "url->$str")
                                callBack.onResult(str)
                            } else if ((response.code == 301 || response.code == 302) &&
                                location != null && location != response.request.url)
                                // A 301 or 302 whose Location resolves to a URL other than the
                                // current one restarts resolution there; any other outcome,
                                // including an unresolvable or identical Location, reports the
                                // original URL.
                                resolveCastUrl(callBack, location.toString())
                            else
                                callBack.onResult(videoUrl)

                        }

                    })
            } else
                callBack.onResult(videoUrl)
        } catch (e: Exception) {
            // A URL that OkHttp cannot parse makes Request.Builder.url throw and ends up here,
            // reporting the original URL.
            e.printStackTrace()
            callBack.onResult(videoUrl)
        }
    }

    // loads the media on the session's remote client and opens the expanded controls
    @JvmStatic
    fun loadRemoteMedia(mediaInfo: MediaInfo?, mCastSession: CastSession?, mContext: Context) {
        // With no session, nothing is registered or loaded.
        if (mCastSession != null) {
            val remoteMediaClient = mCastSession.remoteMediaClient
            // Registered before load, so the first status update afterwards opens the controls
            // once and then removes the callback.
            remoteMediaClient?.registerCallback(object : RemoteMediaClient.Callback() {
                override fun onStatusUpdated() {
                    super.onStatusUpdated()
                    Intent(mContext, ExpandedControlsActivity::class.java).also {
                        mContext.startActivity(it)
                    }
                    remoteMediaClient.unregisterCallback(this)
                }
            })
            val remoteMediaRequest = MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaInfo)
                    .setAutoplay(true)
                    .setCurrentTime(0).build()
            remoteMediaClient?.load(remoteMediaRequest)
        }
    }

}
