/*
 * Requests the credits of one movie from the TMDB API. Each invoke asks the repository's remote
 * data source for a service at the TMDB base URL, then sends the caller's language and the stored
 * app language.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBMovieCastLambda(
    private val repository: ApiRepositoryImp,
    private val movieId: Int,
    private val language: String
) : suspend () -> Response<TMDBInfoModel> {
    override suspend fun invoke(): Response<TMDBInfoModel> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        // The stored language is read at call time, so a language change after construction is
        // still picked up.
        val lang = SharedPreferencesHandler.getLanguage()
        return apiService.getMovieCredits(
            movieId,
            language,
            lang
        )
    }
}
