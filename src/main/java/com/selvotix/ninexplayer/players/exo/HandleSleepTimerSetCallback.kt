/*
 * Schedules SleepTimerTask on a new Timer after the chosen minutes, keeps it in
 * activity.sleepTimer for the stop callback to cancel, resumes playback and shows a toast.
 */
package com.selvotix.ninexplayer.players.exo

import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.utils.ToastHelper
import com.xp.core.interfaces.PlayerSleepTimerCallBack
import java.util.Timer

class HandleSleepTimerSetCallback(val activity: NewBaseExoIJKPlayerActivity) : PlayerSleepTimerCallBack {
    override fun onSleepTimerSet(minutes: Int) {
        activity.sleepTimer = Timer()
        val sleepTask = SleepTimerTask(activity)
        // Converts minutes to milliseconds: 30 becomes 30 × 60 × 1000 = 1,800,000 ms.
        activity.sleepTimer?.schedule(sleepTask, minutes * 60 * 1000L)
        activity.startPlayer()
        ToastHelper.showToast(activity.getString(R.string.sleep_timer_activated))
    }
}
