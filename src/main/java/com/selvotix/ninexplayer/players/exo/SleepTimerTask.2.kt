package com.selvotix.ninexplayer.players.exo

import java.util.TimerTask

class SleepTimerTask(val activity: NewBaseExoIJKPlayerActivity) : TimerTask() {
    /**
     * Runs on the Timer's thread. It moves the task to the back and then ends the whole process
     * with status 1, so no playback state is saved.
     */
    override fun run() {
        activity.moveTaskToBack(true)
        System.exit(1)
    }
}
