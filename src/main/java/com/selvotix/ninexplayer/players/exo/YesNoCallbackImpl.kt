/*
 * onYes throws a NullPointerException, catches it at once and prints the stack trace; onNo does
 * nothing.
 */
package com.selvotix.ninexplayer.players.exo

import com.xp.core.interfaces.YesNoCallBack

class YesNoCallbackImpl() : YesNoCallBack {
    override fun onYes() {
        try {
            throw (NullPointerException())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNo() {
    }
}
