package com.selvotix.ninexplayer.players.exo

import java.util.TimerTask
import kotlin.system.exitProcess

/**
 * Runs on the Timer thread. It moves the task to the back, then ends the whole process with status
 * 1.
 */
class SleepTimerTask(private val helper: ExoPlayerHelper) : TimerTask() {
    override fun run() {
        this@SleepTimerTask.helper.activity.moveTaskToBack(true)
        exitProcess(1)
    }
}
