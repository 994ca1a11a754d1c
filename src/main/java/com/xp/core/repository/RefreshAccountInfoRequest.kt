/*
 * Re-authenticates a stored account by building an API client for its p3 address and sending p1
 * and p2 to authenticateUser.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.UserAuthModelClass
import retrofit2.Response

internal suspend fun LogRepositoryImp.refreshAccountInfoRequest(data: MultiUserDBModel): Response<UserAuthModelClass> {

    val  apiService = remoteDataSource.createApiService(data.p3);
    return apiService.authenticateUser(data.p1, data.p2);
}
