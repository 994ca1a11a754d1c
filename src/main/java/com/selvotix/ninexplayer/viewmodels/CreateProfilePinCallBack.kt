package com.selvotix.ninexplayer.viewmodels

import com.xp.core.interfaces.YesNoCallBack

/** After a profile PIN is set in the PIN dialog, the user list is reloaded to show it. */
class CreateProfilePinCallBack(private val viewModel: MultiUserViewModel) : YesNoCallBack {
    override fun onYes() {
        viewModel.getAllUserList()
    }

    override fun onNo() {}
}
