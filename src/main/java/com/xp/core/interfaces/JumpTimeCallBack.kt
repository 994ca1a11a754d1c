/*
 * Defines a callback that receives a jump time expressed in milliseconds.
 */
package com.xp.core.interfaces

interface JumpTimeCallBack {
    fun onJumpTime(jumpTimeInMillis: Long)
}
