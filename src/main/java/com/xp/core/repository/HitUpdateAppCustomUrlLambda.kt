/*
 * Asks the service built for baseUrl whether an app update exists. This call sends no credentials
 * or parameters, and the typed response is returned unchanged.
 */
package com.xp.core.repository

import com.xp.common.models.update.AppUpdateResponseModel
import retrofit2.Response

internal class HitUpdateAppCustomUrlLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String
) {
    suspend operator fun invoke(): Response<AppUpdateResponseModel> {
        return this.repository.remoteDataSource.createApiService(baseUrl).checkAppUpdateCustomUrl()
    }

}
