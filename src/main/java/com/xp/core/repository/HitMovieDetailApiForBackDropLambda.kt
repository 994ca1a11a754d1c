/*
 * Requests the details of one movie. The streamId of the given StreamDataModel is sent as vodId
 * with the fixed action "get_vod_info" and the stored credentials, and the raw JSON is returned
 * for the caller to read.
 */
package com.xp.core.repository

import com.google.gson.JsonElement
import com.xp.common.models.stream.StreamDataModel
import com.xp.database.UserInfoSharePreferenceHandler
import retrofit2.Response

internal class HitMovieDetailApiForBackDropLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val streamModel: StreamDataModel,
) {
    suspend operator fun invoke(): Response<JsonElement> {
        return repository.remoteDataSource.createApiService(baseUrl).getVodInfo(
            userName = UserInfoSharePreferenceHandler.getUsername(),
            password = UserInfoSharePreferenceHandler.getPassword(),
            vodId = streamModel.streamId,
            action = "get_vod_info"
        )
    }

}
