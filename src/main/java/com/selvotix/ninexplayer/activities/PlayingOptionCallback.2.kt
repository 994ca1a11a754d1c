package com.selvotix.ninexplayer.activities

import android.view.View
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce
import unnamed.DataObserver

/**
 * Yes registers a one-shot observer before asking for the file download, so its single result is
 * handled. No opens the episode menu anchored at anchorView.
 */
class PlayingOptionCallback(
    private val activity: ShowSeriesDetailsActivity,
    private val episode: EpisodeSeasonModel,
    private val anchorView: View
) : YesNoCallBack {

    override fun onYes() {

        // Observe single-event download request
        observeOnce(
            activity.viewModel.fileDownload,
            activity,
            DataObserver(activity, 3)
        )

        // Trigger download action
        activity.viewModel.getFileDownload(episode.id.toString())
    }

    override fun onNo() {
        activity.episodeAdapter?.openEpisode(anchorView, episode)
    }
}
