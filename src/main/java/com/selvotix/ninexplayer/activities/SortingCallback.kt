/*
 * After a positive click in the sorting dialog, rebuilds the owning ShowSeriesDetailsActivity's
 * episode list through setupEpisodeList.
 */
package com.selvotix.ninexplayer.activities

import com.xp.core.interfaces.DialogPositiveCallBack

class SortingCallback(
    private val activity: ShowSeriesDetailsActivity
) : DialogPositiveCallBack {

    override fun onPositiveClick() {

        // Refresh episode list UI
        activity.setupEpisodeList()
    }
}
