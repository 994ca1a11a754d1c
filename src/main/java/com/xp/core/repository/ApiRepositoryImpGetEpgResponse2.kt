/*
 * Fetches the EPG for one stream as a suspend block, choosing between the long and short listing
 * by useLongEpg; either way the result is the Retrofit response from the service built for
 * baseUrl.
 */
package com.xp.core.repository

import com.xp.common.models.epg.SingleEPGModel
import com.xp.database.UserInfoSharePreferenceHandler
import retrofit2.Response
import unnamed.getLongEpg

internal class ApiRepositoryImpGetEpgResponse2(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val streamId: String,
    private val useLongEpg: Boolean
) :
    suspend () -> Response<SingleEPGModel> {
    override suspend operator fun invoke(): Response<SingleEPGModel> {
        val remoteDataSource = repository.remoteDataSource
        // When the flag is true, the request goes through the getLongEpg helper, which takes the
        // service and credentials but no action string; otherwise getShortEpg is called directly
        // with the get_short_epg action.
        return if (useLongEpg) {
            getLongEpg(
                remoteDataSource.createApiService(baseUrl),
                UserInfoSharePreferenceHandler.getUsername(),
                UserInfoSharePreferenceHandler.getPassword(),
                streamId
            )
        } else remoteDataSource.createApiService(baseUrl)
            .getShortEpg(
                UserInfoSharePreferenceHandler.getUsername(),
                UserInfoSharePreferenceHandler.getPassword(),
                streamId,
                "get_short_epg"
            )
    }
}
