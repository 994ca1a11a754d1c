/*
 * When the sort dialog is confirmed, clears the fragment's stream list and fetches it again.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.core.interfaces.DialogPositiveCallBack

class HandleSortingCallBack(val fragment: StreamFragment) : DialogPositiveCallBack {
    override fun onPositiveClick() {
        fragment.fetchStreams(isFromSearch = true)
    }
}
