package com.selvotix.ninexplayer.activities

import android.view.View
import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce

import unnamed.DataObserver
import unnamed.PlaybackObserver

/**
 * Answer to the playing-option prompt: for a movie on ShowMovieDetailActivity, or for one episode
 * row on ShowSeriesDetailsActivity.
 *
 * Movie: yes fetches the downloaded file, with its observer attached before the request; no plays
 * the stream through cast or locally.
 * Episode: yes registers a one-shot observer before asking for the file download, so its single
 * result is handled; no opens the episode menu anchored at anchorView.
 */
class PlayingOptionCallBack private constructor(
    private val activity: ShowMovieDetailActivity?,
    private val seriesActivity: ShowSeriesDetailsActivity?,
    private val episode: EpisodeSeasonModel?,
    private val anchorView: View?
) : YesNoCallBack {

    constructor(activity: ShowMovieDetailActivity) : this(activity, null, null, null)

    constructor(
        activity: ShowSeriesDetailsActivity,
        episode: EpisodeSeasonModel,
        anchorView: View
    ) : this(null, activity, episode, anchorView)

    override fun onYes() {
        activity?.run {
            viewModel.fileDownload.observeOnce(this, PlaybackObserver(this, 1)::onChanged)
            viewModel.getFileDownload(streamModel?.streamId ?: "")
        }
        seriesActivity?.run {
            // Observe single-event download request
            viewModel.fileDownload.observeOnce(this, DataObserver(this, 3)::onChanged)
            // Trigger download action
            viewModel.getFileDownload(episode!!.id.toString())
        }
    }

    override fun onNo() {
        activity?.run {
            streamModel?.let { playWithCastOrLocal(this, it, categoryId, type) }
        }
        seriesActivity?.run {
            episodeAdapter?.openEpisode(anchorView!!, episode!!)
        }
    }
}
