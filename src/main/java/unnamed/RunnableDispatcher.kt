/*
 * Runs one action chosen by type, using up to three untyped arguments. Only type 5 does any work;
 * every other type returns at once. For type 5, first is a nullable RemoteMediaClient, second a
 * MediaInfo and third a Context.
 */
package unnamed

import android.content.Context
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.selvotix.ninexplayer.utils.chromecast.CastLiveDirectCallback

class RunnableDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
             }
            1 -> {
             }
            2 -> {
             }
            3 -> {
             }
            4 -> {
             }
            5 -> {
                val client = first as RemoteMediaClient?
                val media = second as MediaInfo
                // second and third are cast before any null check, so wrong types throw
                // ClassCastException even when there is no client.
                val ctx = third as Context
                // The live callback is registered before the load, so it is in place when the load
                // starts; with no client, nothing is registered or loaded.
                var cb: CastLiveDirectCallback? = null
                    if (client != null) {
                        cb = CastLiveDirectCallback(ctx, client)
                        client.registerCallback(cb)
                }
                // The request plays automatically from position 0.
                val loadReq = MediaLoadRequestData.Builder()
                    .setMediaInfo(media)
                    .setAutoplay(true)
                    .setCurrentTime(0L)
                    .build()
                if (client != null) {
                    client.load(loadReq)
                }
             }
            6 -> {
             }
            7 -> {
             }
            8 -> {
             }
            9 -> {
             }
            10 -> {
             }
            11 -> {
             }
            12 -> {
             }
            else -> {
             }
        }
    }
}
