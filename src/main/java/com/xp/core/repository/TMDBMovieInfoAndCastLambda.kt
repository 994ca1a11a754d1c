/*
 * Requests the details of one movie from the TMDB API, passing the fixed "credits" value so that
 * the result is a TMDBInfoModel. The movie ID is a String here, while the credits-only lambda
 * takes an Int.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBMovieInfoAndCastLambda(
    private val repository: ApiRepositoryImp,
    private val movieId: String,
    private val language: String
) : suspend () -> Response<TMDBInfoModel> {

    override suspend fun invoke(): Response<TMDBInfoModel> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        // The caller's language and this stored language are two separate arguments, and both are
        // sent on every request.
        val lang = SharedPreferencesHandler.getLanguage()
        return apiService.getMovieDetails(
            movieId,
            language,
            "credits",
            lang
        )
    }
}
