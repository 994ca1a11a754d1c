/*
 * Handles the yes/no answer to a profile PIN prompt for one user. On yes, it either clears that
 * user's PIN directly or opens the parental password dialog for that user. Either way it then
 * reloads the user list through the view model. A missing user id is passed to the dialog as "-1".
 */
package com.selvotix.ninexplayer.viewmodels

import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.utils.showParentalPasswordDialog
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.interfaces.YesNoCallBack

class DisableOrUpdateProfilePinCallback(val isDisable: Boolean, private val viewModel: MultiUserViewModel, private val userModel: MultiUserDBModel, private val activity: MultiUserActivity) : YesNoCallBack {
    override fun onYes() {
        if (isDisable) {
            viewModel.userDatabase.updatePin("", userModel.userid)
            viewModel.getAllUserList()
        } else {
            val userId = userModel.userid ?: "-1"
            showParentalPasswordDialog(activity, multiUserDb = viewModel.userDatabase, action = "", userId = userId, callback = object : YesNoCallBack {
                override fun onYes() {
                    viewModel.getAllUserList()
                }

                override fun onNo() {}

            })
        }
    }

    override fun onNo() {}

}
