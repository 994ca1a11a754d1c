/*
 * Seeks the activity's player to the chosen millisecond position and resumes playback; with no
 * player the seek is skipped.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.JumpTimeCallBack

class HandleJumpCallback(val activity: NewBaseExoIJKPlayerActivity) : JumpTimeCallBack {
    override fun onJumpTime(timeInMilliseconds: Long) {
        val player = activity.binding.player.player
        player?.seekTo(timeInMilliseconds)
        activity.startPlayer()
    }
}
