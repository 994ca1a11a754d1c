/*
 * Stores the chosen speed and keepSpeed flag, which playMedia reads before resetting speed to 1,
 * then applies the speed to any current player.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.PlayerSpeedCallBack

class HandlePlayerSpeedCallback(val activity: NewBaseExoIJKPlayerActivity) : PlayerSpeedCallBack {
    override fun onSpeedChanged(speed: Float, keepSpeed: Boolean) {
        activity.viewModel.playbackSpeed = speed
        activity.keepSpeed = keepSpeed
        val player = activity.binding.player.player
        player?.setPlaybackSpeed(speed)
    }
}
