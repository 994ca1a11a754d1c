/*
 * Declares the contract for stored user profiles: adding, listing, fetching, removing, and
 * deleting them along with their data. It also covers refreshing account info, checking and saving
 * M3U profiles, the log call and version checks. Every method except checkP3Block is a suspend
 * function, so callers must invoke them from a coroutine.
 */
package com.xp.core.repository.interfaces

import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import com.xp.common.models.update.AppVersionModel
import com.xp.core.interfaces.BooleanCallback
import com.xp.core.network.ResponseResult

interface MultiUserRepository {

    suspend fun addMultiUsers(model: MultiUserDBModel): Boolean

    suspend fun removeUser(id: String): Boolean

    suspend fun getAllUserList(): ArrayList<MultiUserDBModel>

    suspend fun deleteUserAndUserData(id: String): Boolean?

    suspend fun refreshAccountInfo(model: MultiUserDBModel): ResponseResult<UserAuthModelClass>

    suspend fun getUser(userId: String): MultiUserDBModel?

    suspend fun validateM3u(url: String): Boolean

    suspend fun saveM3uProfile(url: String, name: String): Boolean

    /**
     * Unlike validateM3u, this reports its result through the callback rather than a return value.
     */
    suspend fun validateM3uWithHttps(url: String, callBack: BooleanCallback)

    suspend fun log(model: MultiUserDBModel, isAddProfile: Boolean): ResponseResult<UserAuthModelClass?>

    suspend fun version(
        pp: String, versionCode: Int
    ): ResponseResult<AppVersionModel?>

    fun checkP3Block(p3: String): Boolean

}
