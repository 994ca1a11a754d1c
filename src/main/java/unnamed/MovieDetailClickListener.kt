/*
 * Routes each click on the movie detail screen to ShowMovieDetailActivity, with the integer given
 * at construction fixing which action the listener performs. Several kinds share one action: 4, 5
 * and 15 play; 3, 10 and 12 download; 7 and 11 toggle the favourite; 8 and 9 go back; 13 and 14
 * refresh; 6 and any unlisted kind open the playlist dialog.
 */
package unnamed

import android.view.View
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity

/**
 * Click handlers of [ShowMovieDetailActivity]; [kind] selects which action runs.
 */
internal class MovieDetailClickListener(
    private val activity: ShowMovieDetailActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kinds 0 to 2 pass exactly one true flag, in the position matching the kind, so
                // one tab is highlighted at a time.
                activity.updateTabColors(true, false, false)
            }

            1 -> {
                activity.updateTabColors(false, true, false)
            }

            2 -> {
                activity.updateTabColors(false, false, true)
            }

            3 -> {
                activity.downloadMovie()
            }

            4 -> {
                activity.playMovie()
            }

            5 -> {
                activity.playMovie()
            }

            6 -> {
                // With no stream model loaded, the click does nothing.
                activity.streamModel?.let { model ->
                    activity.dialogManager.showPlaylistDialog(activity, model, null, null)
                }
            }

            7 -> {
                // Passes the current favourite flag, which MovieDetailUpdater kind 2 keeps up to
                // date, together with the model. The model may be null here.
                activity.viewModel.handleFav(activity.streamModel, activity.initialized)
            }

            8 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            9 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            10 -> {
                activity.downloadMovie()
            }

            11 -> {
                activity.viewModel.handleFav(activity.streamModel, activity.initialized)
            }

            12 -> {
                activity.downloadMovie()
            }

            13 -> {
                activity.refreshDetails()
            }

            14 -> {
                activity.refreshDetails()
            }

            15 -> {
                activity.playMovie()
            }

            else -> {
                // Any unlisted kind falls through to the same playlist action as kind 6.
                activity.streamModel?.let { model ->
                    activity.dialogManager.showPlaylistDialog(activity, model, null, null)
                }
            }
        }
    }
}
