/*
 * Submits a device's mac and deviceKey to an activation service at the given url, with the first
 * two body fields left as empty strings.
 */
package com.xp.core.repository

import com.xp.common.models.codeactivator.CodeActivatorApiModel
import com.xp.common.models.codeactivator.CodeActivatorResponseModel
import com.xp.core.network.ApiService
import retrofit2.Response

internal suspend fun LogRepositoryImp.smartActivationCodeRequest(mac: String, deviceKey: String, url: String): Response<CodeActivatorResponseModel> {
    val bodyModel = CodeActivatorApiModel("", "", mac, deviceKey)
    val apiService: ApiService = remoteDataSource.createApiService(url)
    return apiService.submitActivationCode(bodyModel)

}
