/*
 * Searches TMDB movies for a free-text query in a single request, run by invoking the object as
 * obj() from a coroutine. The caller's language is sent together with the app language read from
 * shared preferences.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBMovieInfoSearchLambda(
    private val repository: ApiRepositoryImp,
    private val query: String,
    private val language: String
) : suspend () -> Response<TMDBSearchResponse> {
    override suspend fun invoke(): Response<TMDBSearchResponse> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        val lang = SharedPreferencesHandler.getLanguage()
        // The query is forwarded unchanged, so any trimming or empty-query check has to be done
        // before this object is built.
        return apiService.searchMovies(
            query,
            language,
            lang
        )
    }
}
