package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce
import unnamed.LiveDataCallback

/**
 * Movie playing option.
 */
class MovieDetailPlayingOptionCallback(
    private val activity: MovieDetailActivity,
) : YesNoCallBack {
    /**
     * Resume choice: LiveDataCallback index 1 handles the resume data, observed before the load
     * starts. A missing streamId is sent as "".
     */
    override fun onYes() {
        activity.viewModel.resumeData.observeOnce(
            activity,
            LiveDataCallback(activity, 1)::onChanged,
        )
        activity.viewModel.loadResumeData(activity.streamModel?.streamId ?: "")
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
