/*
 * Defines callbacks for selecting, editing, deleting and changing the active status of a
 * MultiUserDBModel, plus reporting an error message.
 */
package com.xp.core.interfaces

import com.xp.common.models.log.MultiUserDBModel

interface MultiUserCallBack {
    fun onUserSelected(user: MultiUserDBModel)
    fun onUserEdit(user: MultiUserDBModel)
    fun onUserStatusChanged(user: MultiUserDBModel, isActive: Boolean)
    fun onUserDelete(user: MultiUserDBModel)
    fun onUserError(message: String)
}
