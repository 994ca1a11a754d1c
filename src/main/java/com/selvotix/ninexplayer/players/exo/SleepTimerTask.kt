package com.selvotix.ninexplayer.players.exo

import java.util.TimerTask
import kotlin.system.exitProcess

/**
 * Runs on the Timer thread. It moves the task to the back, then ends the whole process with status
 * 1, so no playback state is saved.
 */
class SleepTimerTask(val activity: NewBaseExoIJKPlayerActivity) : TimerTask() {
    override fun run() {
        activity.moveTaskToBack(true)
        exitProcess(1)
    }
}
