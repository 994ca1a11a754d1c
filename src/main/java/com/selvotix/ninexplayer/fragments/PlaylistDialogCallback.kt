/*
 * Single-action callback that reloads the fragment's playlist through onMoreRequested.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.core.interfaces.OneCallBack

class  PlaylistDialogCallback(
    private val fragment: HomeSecondFragment,

) : OneCallBack {

    override fun onAction() {
       fragment.onMoreRequested()
    }
}
