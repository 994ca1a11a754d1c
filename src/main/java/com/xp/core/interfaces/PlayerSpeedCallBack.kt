/*
 * Defines a callback that receives a speed value and whether the user made the change.
 */
package com.xp.core.interfaces

interface PlayerSpeedCallBack {
    fun onSpeedChanged(progress: Float, fromUser: Boolean)
}
