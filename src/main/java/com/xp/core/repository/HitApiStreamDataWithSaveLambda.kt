/*
 * Fetches the stream list for streamId in the same way as the plain stream fetch, but uses a Gson
 * supplied by the caller, so one configured instance can be shared across many calls.
 */
package com.xp.core.repository

import com.google.gson.Gson
import com.xp.common.models.stream.StreamDataModel
import com.xp.database.UserInfoSharePreferenceHandler
import java.util.ArrayList
import retrofit2.Response

internal class HitApiStreamDataWithSaveLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val gsonForMovies: Gson,
    private val streamId: String,
) {
    suspend operator fun invoke(): Response<ArrayList<StreamDataModel>> {
        // The caller's Gson decides how StreamDataModel JSON is parsed, and the credentials come
        // from preferences each time invoke runs.
        return this.repository.remoteDataSource.createApiServiceWithGson(baseUrl, gsonForMovies)
            .getStreams(
                userName = UserInfoSharePreferenceHandler.getUsername(),
                password = UserInfoSharePreferenceHandler.getPassword(),
                action = streamId
            )
    }

}
