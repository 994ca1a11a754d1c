/*
 * Requests the full series list with the fixed action "get_series" and the stored credentials. The
 * body stays a raw JsonArray, and no model mapping or saving is done here.
 */
package com.xp.core.repository

import com.google.gson.JsonArray
import com.xp.database.UserInfoSharePreferenceHandler
import retrofit2.Response

internal class HitSeriesDataApiWithBackdropLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
) {
    suspend operator fun invoke(): Response<JsonArray> {

        return this.repository.remoteDataSource.createApiService(baseUrl).getSeriesList(
            userName = UserInfoSharePreferenceHandler.getUsername(),
            password = UserInfoSharePreferenceHandler.getPassword(),
            action = "get_series"
        )
    }

}
