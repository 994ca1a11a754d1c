/*
 * Hands a stream to a connected Cast receiver. Live and radio streams get an account-based URL
 * that is requested over OkHttp, with the response handled asynchronously by CastLiveCallback.
 * Other types are resolved through ChromeCastUtil.resolveCastUrl while a progress bar shows, then
 * loaded as MP4 through a CastMediaRunnable posted to the main looper.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.images.WebImage
import com.selvotix.ninexplayer.utils.chromecast.CastLiveCallback
import com.selvotix.ninexplayer.utils.chromecast.ChromeCastUtil
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.StringCallBack
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.CastMediaRunnable

/**
 * A null session returns at once. The metadata title is the stream name, or empty when the name is
 * null, and the icon is added only when set.
 */
fun handleCastPlay(context: Context, session: CastSession?, model: StreamDataModel) {
    if (session == null) return

    val streamIcon = model.streamIcon
    val mediaMetadata = MediaMetadata(1)
    mediaMetadata.putString(MediaMetadata.KEY_TITLE, model.name ?: "")

    if (!streamIcon.isNullOrEmpty()) {
        mediaMetadata.addImage(WebImage(Uri.parse(streamIcon)))
    }

    if (model.streamType == "live" || model.streamType == "radio") {
        val remoteMediaClient = session.remoteMediaClient
        val streamId = model.streamId
        var liveFormat = SharedPreferencesHandler.getString("cast_live_format", ".m3u8")
        val constructedUrl: String

        // An empty cast_live_format gives <server><user>/<pass>/<id>, with no "live/" segment and
        // no extension. Any other value gives <server>live/<user>/<pass>/<id><format>; with the
        // default format and stream id 42 the URL ends in "/42.m3u8".
        if (liveFormat?.isEmpty() == true) {
            constructedUrl = UrlHelper.encodeSpaces(
                buildString {
                    append(UserInfoSharePreferenceHandler.getServerUrl())
                    append(UserInfoSharePreferenceHandler.getUsername())
                    append("/")
                    append(UserInfoSharePreferenceHandler.getPassword())
                    append("/")
                    append(streamId)
                }
            )
        } else {
            constructedUrl = UrlHelper.encodeSpaces(
                buildString {
                    append(UserInfoSharePreferenceHandler.getServerUrl())
                    append("live/")
                    append(UserInfoSharePreferenceHandler.getUsername())
                    append("/")
                    append(UserInfoSharePreferenceHandler.getPassword())
                    append("/")
                    append(streamId)
                    append(liveFormat)
                }
            )
        }

        logDebugMessage("URL", "url->$constructedUrl")

        // The request is only enqueued, and the method returns immediately; the response is left
        // to CastLiveCallback. A URL OkHttp cannot parse throws from Request.Builder.url, and the
        // catch prints it.
        try {
            val okHttpClient = OkHttpClient()
            val mainHandler = Handler(Looper.getMainLooper())
            val request = Request.Builder().url(constructedUrl).build()

            okHttpClient.newCall(request).enqueue(CastLiveCallback(mediaMetadata, mainHandler, remoteMediaClient, context))
            return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }

    val fixedMediaUrl = UrlHelper.buildStreamUrl(model)
    val mainHandler = Handler(Looper.getMainLooper())

    // The progress bar is hidden only inside onResult.
    showProgressBar(context)

    ChromeCastUtil.resolveCastUrl(object : StringCallBack {
        override fun onResult(result: String) {
            hideProgressBar()
            // A resolved value is used only if it is non-empty and starts with "http"; otherwise
            // the URL from UrlHelper.buildStreamUrl is used.
            val mediaUrl = if (result.isNotEmpty() && result.startsWith("http")) result else fixedMediaUrl
            val mediaInfo = MediaInfo.Builder(mediaUrl)
                .setStreamType(1)
                .setMetadata(mediaMetadata)
                .setContentType("video/mp4")
                .build()
            val castMediaRunnable = CastMediaRunnable(mediaInfo, session, context, 1)
            // Posting through the main-looper handler runs the load on the main thread, whichever
            // thread delivers onResult.
            mainHandler.post(castMediaRunnable)
        }
    }, fixedMediaUrl)
}
