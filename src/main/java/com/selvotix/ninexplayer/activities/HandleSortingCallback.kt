/*
 * Rebuilds the series screen's episode list when the dialog holding this callback is confirmed.
 */
package com.selvotix.ninexplayer.activities

import com.xp.core.interfaces.DialogPositiveCallBack

class HandleSortingCallback(private val activity: SeriesDetailActivity): DialogPositiveCallBack {
    override fun onPositiveClick() {
        activity.setupEpisodeList()
    }
}
