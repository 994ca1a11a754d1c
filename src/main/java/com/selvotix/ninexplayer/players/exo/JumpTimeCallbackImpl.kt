/*
 * Implements JumpTimeCallBack; every onJumpTime call throws a NullPointerException, whatever the
 * time.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.JumpTimeCallBack

class JumpTimeCallbackImpl() : JumpTimeCallBack {
    override fun onJumpTime(time: Long) {
        throw NullPointerException()
    }
}
