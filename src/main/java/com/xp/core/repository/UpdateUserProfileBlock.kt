/*
 * Passes the profile straight to updateProfile and returns nothing to the caller.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel

internal suspend fun LogRepositoryImp.updateUserProfile(data: MultiUserDBModel){
    multiUserDataBase.updateProfile(data)
}
