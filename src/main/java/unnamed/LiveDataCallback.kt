package unnamed

import androidx.lifecycle.Observer
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.activities.MovieDetailPlayingOptionCallback
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.selvotix.ninexplayer.utils.showConfirmationDialog
import com.xp.common.models.stream.StreamDataModel

/**
 * One-shot observers of MovieDetailActivity's play flow. Kind 0 takes the watch progress of the
 * movie: with progress saved (a number above 0, or true) the user picks between resuming and
 * starting over (MovieDetailPlayingOptionCallback); without it the movie plays at once. Kind 1
 * takes the resume data, the stream model to play (the screen's own model when none), and plays
 * it.
 */
class LiveDataCallback(private val activity: MovieDetailActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val hasProgress = when (value) {
                    is Number -> value.toLong() > 0
                    is Boolean -> value
                    else -> false
                }
                if (hasProgress) {
                    showConfirmationDialog(
                        activity,
                        "",
                        activity.getString(R.string.continue_watching),
                        MovieDetailPlayingOptionCallback(activity),
                        activity.getString(R.string.resume),
                        activity.getString(R.string.u_start)
                    )
                } else {
                    play(activity.streamModel)
                }
            }
            else -> play(value as StreamDataModel? ?: activity.streamModel)
        }
    }

    private fun play(model: StreamDataModel?) {
        model ?: return
        playWithCastOrLocal(activity, model, activity.categoryId, activity.mediaType)
    }
}
