/*
 * Implements the single-program EPG callback, where both handlers end by throwing
 * NullPointerException, so neither returns normally to its caller.
 */
package com.selvotix.ninexplayer.players.adapters

import com.xp.core.interfaces.EpgSingleProgramCallBack
import com.xp.database.SharedPreferencesHandler

class EpgSingleProgramCallBackImpl : EpgSingleProgramCallBack {

    override fun onProgramIndex(num: Int) {
        SharedPreferencesHandler.isShowEpgProgressbar()
        throw NullPointerException()
    }

    override fun onProgramTitle(title: String) {
        throw NullPointerException()
    }


}
