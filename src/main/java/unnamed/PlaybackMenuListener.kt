/*
 * Handles taps in a catch-up popup menu by sending the timeshift URL built from the EPG listing
 * and stream id to an external player, VLC, MX Player or a Chromecast session. An item id equal to
 * an index into players opens PlayExternalPlayerActivity with that player's app and package names,
 * and a separate when then checks the fixed menu ids. Launching a player requires both isValidApp
 * and a full login, while casting needs only a live session in castSessionRef. The click is always
 * reported as handled.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.CatchUpActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.utils.buildTimeshiftUrl
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.playExternal
import com.selvotix.ninexplayer.utils.chromecast.ChromeCastUtil
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.models.epg.EpgListing
import com.xp.database.SharedPreferencesHandler
import kotlin.jvm.internal.Ref

/**
 * castSessionRef is read at click time, so a session stored in the ref after the listener is built
 * is still used.
 */
class PlaybackMenuListener(
    private val players: ArrayList<ExternalPlayerModelClass>,
    private val context: CatchUpActivity,
    private val epgListing: EpgListing,
    private val streamId: String,
    private val popupMenu: PopupMenu,
    private val castSessionRef: Ref.ObjectRef<CastSession?>
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (players.isNotEmpty()) {
            try {
                // Menu item ids below the fixed entries map onto the installed external players
                for (i in players.indices) {
                    // Only the first matching index is used, because break stops the scan.
                    if (item.itemId == i) {
                        val epmc = players[i]
                        val i = Intent(context, PlayExternalPlayerActivity::class.java).apply {
                            putExtra("url", buildTimeshiftUrl(epgListing, streamId))
                            putExtra("app_name", epmc.appName)
                            putExtra("package_name", epmc.packageName)
                        }
                        // When this check fails, the intent is built but never started.
                        if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                            context.startActivity(i)
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                // Exceptions are printed and swallowed, so the when below still runs for the same
                // item.
                e.printStackTrace()
            }
        }

        when (item.itemId) {
            R.id.player_popup_vlc -> {
                if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                    val url = buildTimeshiftUrl(epgListing, streamId)
                    // An empty timeshift URL launches nothing, while popupMenu.dismiss() below is
                    // reached either way.
                    if (url.isNotEmpty()) playExternal(context, url, "vlc")
                }
                popupMenu.dismiss()
            }

            // Same as the VLC branch, but passes the "mx" player key.
            R.id.player_popup_mx_player -> {
                if (isValidApp() && SharedPreferencesHandler.isUserFullLogin()) {
                    val url = buildTimeshiftUrl(epgListing, streamId)
                    if (url.isNotEmpty()) playExternal(context, url, "mx")
                }
                popupMenu.dismiss()
            }

            R.id.player_popup_chromecast -> {
                // Without a cast session the tap does nothing, and unlike the other fixed entries
                // this branch neither checks the login nor dismisses the menu.
                castSessionRef.element?.let { session ->
                    val url = buildTimeshiftUrl(epgListing, streamId)
                    if (url.isNotEmpty()) {
                        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
                            // A null programme title becomes an empty cast title.
                            putString(MediaMetadata.KEY_TITLE, epgListing.title ?: "")
                        }
                        // The content type is always video/mp4 and the stream type always
                        // buffered.
                        val mediaInfo = MediaInfo.Builder(url)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setContentType("video/mp4")
                            .setMetadata(metadata)
                            .build()
                        ChromeCastUtil.loadRemoteMedia(mediaInfo, session, context)
                    }
                }
            }
        }
        return true
    }
}
