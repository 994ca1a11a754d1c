/*
 * Answers a yes/no prompt about one episode. Yes attaches an observer through observeOnce to the
 * view model's fileDownload and then requests it by episode id. No opens the episode through the
 * activity's adapter, if one exists.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce
import unnamed.DataObserver

class PlayingOptionConfirmation(
    private val activity: SeriesDetailActivity,
    private val episodeSeasonModel: EpisodeSeasonModel,
    private val itemView: View
): YesNoCallBack {
    override fun onYes() {
        activity.viewModel.fileDownload.observeOnce(activity, DataObserver(activity, 2)::onChanged)
        activity.viewModel.getFileDownload(episodeSeasonModel.id.toString())
    }
    override fun onNo() {
        activity.episodeAdapter?.openEpisode(itemView, episodeSeasonModel)
    }
}
