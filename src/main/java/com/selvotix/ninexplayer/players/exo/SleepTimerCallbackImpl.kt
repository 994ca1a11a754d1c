/*
 * On onSleepTimerSet it creates and cancels a new Timer, then throws a NullPointerException for
 * any minutes value.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.PlayerSleepTimerCallBack
import java.util.Timer

class SleepTimerCallbackImpl(): PlayerSleepTimerCallBack {
    override fun onSleepTimerSet(minutes: Int) {
        Timer().cancel()
        throw NullPointerException()
    }
}
