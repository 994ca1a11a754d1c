package com.xp.core.utils.helpers

import com.xp.core.interfaces.EPGCallBack
import com.xp.core.interfaces.EpgSingleProgramCallBack

/**
 * Carries the programme callback of one single-EPG lookup; a lookup that finds no programme
 * shows "No Program Found" through it.
 */
class EpgSingleInternalCallback(val callback: EpgSingleProgramCallBack?) : EPGCallBack {
    fun onNoProgram() = EPGHelper.reportNoProgram(callback)
}
