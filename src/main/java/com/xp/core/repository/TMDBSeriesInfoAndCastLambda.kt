/*
 * Requests the details of one TV series from the TMDB API, with the fixed "credits" value as the
 * third argument. The series ID is a String here, while the credits-only series lambda takes an
 * Int.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBSeriesInfoAndCastLambda(
    private val repository: ApiRepositoryImp,
    private val seriesId: String,
    private val language: String
) : suspend () -> Response<TMDBInfoModel> {

    override suspend fun invoke(): Response<TMDBInfoModel> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        // Read on each invoke, so the stored language in use at call time is the one sent, not the
        // value from when the object was created.
        val lang = SharedPreferencesHandler.getLanguage()
        return apiService.getTvDetails(
            seriesId,
            language,
            "credits",
            lang
        )
    }
}
