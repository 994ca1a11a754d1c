/*
 * Searches TMDB TV shows for a free-text query. Invoking the object from a coroutine sends the
 * query along with the caller's language and the stored app language, and returns the raw Retrofit
 * Response.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBSeriesInfoSearchLambda(
    private val repository: ApiRepositoryImp,
    private val query: String,
    private val language: String
) : suspend () -> Response<TMDBSearchResponse> {
    override suspend fun invoke(): Response<TMDBSearchResponse> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        val lang = SharedPreferencesHandler.getLanguage()
        return apiService.searchTvShows(
            query,
            language,
            lang
        )
    }
}
