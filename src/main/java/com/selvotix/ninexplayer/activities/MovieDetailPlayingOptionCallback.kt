package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.xp.core.interfaces.YesNoCallBack
import unnamed.LiveDataCallback

/**
 * Movie playing option.
 */
class MovieDetailPlayingOptionCallback(
    private val activity: MovieDetailActivity,
) : YesNoCallBack {
    /**
     * Resume choice: plays the screen's model (LiveDataCallback index 1); the player reads the
     * stored watch time itself and starts from it.
     */
    override fun onYes() {
        LiveDataCallback(activity, 1).onChanged(activity.streamModel)
    }

    /**
     * Skips the resume lookup and plays straight away; does nothing when the activity has no
     * model.
     */
    override fun onNo() {
        activity.streamModel?.let {
            playWithCastOrLocal(
                activity,
                it,
                activity.categoryId,
                activity.mediaType,
            )
        }
    }
}
