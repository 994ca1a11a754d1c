package com.xp.core.repository

internal suspend fun LogRepositoryImp.removeUser(userId: String): Boolean {
    // Reports whatever removeProfile returns for this userId.
    return multiUserDataBase.removeProfile(userId)
}
