/*
 * On confirmation, cancels the activity's sleep timer, clears the field so later checks see no
 * timer, and shows a toast; the toast appears even if no timer was set, and a refusal does
 * nothing.
 */
package com.selvotix.ninexplayer.players.exo

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.ToastHelper
import com.xp.core.interfaces.YesNoCallBack

class HandleSleepTimerStopCallback(val activity: NewBaseExoIJKPlayerActivity) : YesNoCallBack {
    override fun onYes() {
        try {
            activity.sleepTimer?.cancel()
            activity.sleepTimer = null
            ToastHelper.showToast(activity.getString(R.string.sleep_timer_stopped))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNo() {
    }
}
