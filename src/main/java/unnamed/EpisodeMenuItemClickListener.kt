/*
 * Handles a click in an episode's popup menu in two independent stages. First, the item id is
 * matched against positions in externalPlayers, and a match starts PlayExternalPlayerActivity with
 * the episode's series URL and that player's app and package names; any exception there is only
 * printed. Then the id is compared with the fixed ids player_popup_vlc, player_popup_mx_player,
 * player_popup_chromecast and play_episode.
 */
package unnamed

import android.content.Intent
import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.google.android.gms.cast.framework.CastSession
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.adapters.EpisodeAdapter
import com.selvotix.ninexplayer.utils.isValidApp
import com.selvotix.ninexplayer.utils.playExternal
import com.selvotix.ninexplayer.utils.helpers.PopUpHelper
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.core.utils.helpers.UrlHelper
import com.xp.common.constants.AppConstant
import com.xp.database.SharedPreferencesHandler

import kotlin.jvm.internal.Ref

/**
 * castSessionRef is a shared holder, so the session used is whatever was last stored in it when
 * the click happens, not when the listener was built.
 */
class EpisodeMenuItemClickListener(
    val externalPlayers: ArrayList<*>,
    val context: NewBaseActivity<*>,
    val episode: EpisodeSeasonModel,
    val popupMenu: PopupMenu,
    val popUpHelper: PopUpHelper,
    val castSessionRef: Ref.ObjectRef<CastSession?>,
    val castTitle: String?,
    val itemClickListener: EpisodeAdapter.OnItemClick
) : PopupMenu.OnMenuItemClickListener {
    
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // External players
        val players = externalPlayers
        val ctxActivity = context
        val episodeModel = episode
        
        try {
            if (players.isNotEmpty()) {
                for (i in players.indices) {
                    // Position is the match key: item id 2 selects players[2].
                    if (item.itemId == i) {
                        val mIntent: Intent = Intent(ctxActivity, PlayExternalPlayerActivity::class.java)
                        mIntent.putExtra("url", UrlHelper.buildSeriesUrl(episodeModel))
                        // Each entry must be an ExternalPlayerModelClass; any other element throws
                        // ClassCastException, which the catch below absorbs.
                        mIntent.putExtra("app_name", (players[i] as ExternalPlayerModelClass).appName)
                        mIntent.putExtra("package_name", (players[i] as ExternalPlayerModelClass).packageName)
                        ctxActivity.startActivity(mIntent)
                        // Stops at the first matching position.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val itemId = item.itemId
        
        if (itemId == R.id.player_popup_vlc) {
             // Playback starts only when both checks pass; popupMenu.dismiss() runs whether or not the
             // player launched.
             if (isValidApp() && AppConstant.isExternalPlayer) {
                 playExternal(context, UrlHelper.buildSeriesUrl(episode),"vlc")
             }
            popupMenu.dismiss()
        } else if (itemId == R.id.player_popup_mx_player) {
             if (isValidApp() && AppConstant.isExternalPlayer) {
                 playExternal(context, UrlHelper.buildSeriesUrl(episode),"mx")
             }
            popupMenu.dismiss()
        } else if (itemId == R.id.player_popup_chromecast) {
             // Unlike the two external-player branches, the popup is not dismissed here.
             popUpHelper.handleSeriesCastPlay(context, castSessionRef.element, episode, castTitle)
        } else if (itemId == R.id.play_episode) {
             // In-app playback is handed to the adapter's callback with this episode.
             itemClickListener.onEpisodeClick(episode)
        }
        // Like the stream menu, a click is never reported as consumed.
        return false
    }
}
