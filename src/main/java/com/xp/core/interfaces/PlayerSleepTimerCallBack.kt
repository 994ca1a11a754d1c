/*
 * Defines a callback that receives the sleep timer length in minutes.
 */
package com.xp.core.interfaces

interface PlayerSleepTimerCallBack {
    fun onSleepTimerSet(sleepTimerMinutes: Int)
}
