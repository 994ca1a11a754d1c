/*
 * Requests the credits of one TV series from the TMDB API, looked up by an Int ID. It follows the
 * same steps as the movie credits lambda: get a service at the TMDB base URL, read the stored
 * language, then call.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBSeriesCastLambda(
    private val repository: ApiRepositoryImp,
    private val seriesId: Int,
    private val language: String
) : suspend () -> Response<TMDBInfoModel> {
    override suspend fun invoke(): Response<TMDBInfoModel> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        val lang = SharedPreferencesHandler.getLanguage()
        return apiService.getTvCredits(
            seriesId,
            language,
            lang
        )
    }
}
