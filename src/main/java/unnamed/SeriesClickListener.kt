/*
 * Handles clicks on the series details screen, with mode, fixed at construction, choosing the
 * action: back, play, view type switch, tab selection, playlist dialog, trailer, and by default
 * the favourite toggle. Each branch reads or changes state on the activity passed in.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.activities.YouTubePlayerActivity
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.utils.playSeries
import com.xp.database.SharedPreferencesHandler

class SeriesClickListener(val activity: ShowSeriesDetailsActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                // With no episodes loaded, the click does nothing.
                if (activity.episodeList.isNotEmpty()) {
                    playSeries(activity, activity.selectedEpisode, activity.streamModel)
                }
            }

            2 -> {
                val viewType = SharedPreferencesHandler.getSeriesItemViewType()
                // Cycles the view type: 1 -> 2, 2 -> 3 (landscape only), otherwise back to 1
                SharedPreferencesHandler.putInt(if (viewType != 1) (if (viewType != 2 || !isLandscape(activity)) 1 else 3) else 2, "seriesItemViewType")
                // Reads the stored value back instead of using the computed one. For example, 2 in
                // portrait stores 1, while 2 in landscape stores 3.
                val newViewType = SharedPreferencesHandler.getSeriesItemViewType()
                var iconRes: Int
                // The icon follows the new type: 1 gives ic_grid, 3 gives ic_list, and 2 or any
                // other value gives ic_grid_2.
                if (newViewType != 1) {
                    iconRes = R.drawable.ic_grid_2
                    if (newViewType != 2 && newViewType == 3) {
                        iconRes = R.drawable.ic_list
                    }
                } else {
                    iconRes = R.drawable.ic_grid
                }
                val drawable = ContextCompat.getDrawable(activity, iconRes)
                activity.binding.viewTypeIcon.setImageDrawable(drawable)
                // Rebuilds the episode list after the preference is saved, so the list uses the
                // new view type.
                activity.setupEpisodeList()
            }

            // Modes 3, 4 and 6 each pass exactly one true flag to updateTabs, picking the first,
            // second or third flag.
            3 -> {
                activity.updateTabs(true, false, false)
            }

            4 -> {
                activity.updateTabs(false, true, false)
            }

            5 -> {
                val streamModel = activity.streamModel
                // No dialog opens while streamModel is null.
                if (streamModel != null) {
                    activity.dialogManager.showPlaylistDialog(activity, streamModel, null, null)
                }
            }

            6 -> {
                activity.updateTabs(false, false, true)
            }

            7 -> {
                val streamModel = activity.streamModel
                val youtubeTrailer = streamModel?.youtubeTrailer
                // A null model, a null trailer and an empty trailer all end in the toast.
                if (youtubeTrailer.isNullOrEmpty()) {
                    ToastHelper.showToast(activity.getString(R.string.no_trailer_available))
                    return
                } else {
                    val intent = Intent(activity, YouTubePlayerActivity::class.java)
                    intent.putExtra("youtube_trailer", youtubeTrailer)
                    activity.startActivity(intent)
                }
            }

            else -> {
                // Any mode outside 0 to 7 lands here and passes the current model and isBusy to
                // handleFav.
                activity.viewModel.handleFav(activity.streamModel, activity.isBusy)
            }
        }
    }


}
