/*
 * Fetches the simple data table for one stream as a suspend block and returns the raw Retrofit
 * response.
 */
package com.xp.core.repository

import com.xp.common.models.epg.SingleEPGModel
import com.xp.database.UserInfoSharePreferenceHandler
import retrofit2.Response

internal class ApiRepositoryImpCatchUp2(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val streamId: String
) :
    suspend () -> Response<SingleEPGModel> {
    override suspend fun invoke(): Response<SingleEPGModel> {
        // The service is requested for baseUrl on every invocation, and the credentials are read
        // from stored user info at call time, not at construction.
        return repository.remoteDataSource.createApiService(baseUrl)
            .getSimpleDataTable(
                UserInfoSharePreferenceHandler.getUsername(),
                UserInfoSharePreferenceHandler.getPassword(),
                streamId,
                "get_simple_data_table"
            )
    }
}
