/*
 * Yes/no callback that opens the given stream through the fragment's openStream on yes and does
 * nothing on no.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.YesNoCallBack

class PlayConfirmCallback(
    private val fragment: HomeSecondFragment,
    private val model: StreamDataModel
) : YesNoCallBack {

    override fun onYes() {
        fragment.openStream(model)
    }

    override fun onNo() {
    }
}
