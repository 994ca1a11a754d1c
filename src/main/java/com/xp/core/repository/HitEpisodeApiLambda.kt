/*
 * Requests the details of one series. The seriesId of the given StreamDataModel is sent with the
 * fixed action "get_series_info" and the stored credentials, and the body comes back as raw JSON
 * for the caller to parse.
 */
package com.xp.core.repository

import com.google.gson.JsonElement
import com.xp.common.models.stream.StreamDataModel
import com.xp.database.UserInfoSharePreferenceHandler
import retrofit2.Response

internal class HitEpisodeApiLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val streamModel: StreamDataModel,
) {
    suspend operator fun invoke(): Response<JsonElement> {
        return repository.remoteDataSource.createApiService(baseUrl).getSeriesInfo(
            userName = UserInfoSharePreferenceHandler.getUsername(),
            password = UserInfoSharePreferenceHandler.getPassword(),
            seriesId = streamModel.seriesId,
            action = "get_series_info"
        )
    }

}
