/*
 * Implements PlayerSpeedCallBack; onSpeedChanged throws a NullPointerException for any speed and
 * flag.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.PlayerSpeedCallBack

class PlayerSpeedCallbackImpl(): PlayerSpeedCallBack  {
    override fun onSpeedChanged(speed: Float, isChecked: Boolean) {
        throw NullPointerException()
    }
}
