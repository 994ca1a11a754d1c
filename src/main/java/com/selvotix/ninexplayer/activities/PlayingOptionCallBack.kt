package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.utils.playWithCastOrLocal
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.extensions.observeOnce

import unnamed.PlaybackObserver

/**
 * Yes fetches the downloaded file, with its observer attached before the request. No plays the
 * stream through cast or locally.
 */
class PlayingOptionCallBack(private val activity: ShowMovieDetailActivity): YesNoCallBack {
    override fun onYes() {
        with(activity) {
            viewModel.fileDownload.observeOnce(this, PlaybackObserver(this, 1))
            viewModel.getFileDownload(streamModel?.streamId ?: "")
        }
    }

    override fun onNo() {
        with(activity) {
            streamModel?.let {playWithCastOrLocal(this,it,  categoryId, type)}
        }
    }
}
