/*
 * Saves the chosen sort option to preferences, then has the activity rebuild its list and adapter.
 */
package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.interfaces.SortingCallBack

class RecordingSortCallback(private val activity: RecordingActivity) : SortingCallBack {
    override fun onSortOptionSelected(option: Int) {
        SharedPreferenceHepler.setVideoDetailSort(option)
        activity.updateList()
    }
}
