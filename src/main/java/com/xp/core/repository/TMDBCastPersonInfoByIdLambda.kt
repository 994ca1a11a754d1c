/*
 * Requests details for one person from the TMDB API, sending the fixed "images" value with both
 * the caller's language and the stored app language. Calling the object as obj() inside a
 * coroutine runs the request.
 */
package com.xp.core.repository

import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.database.SharedPreferencesHandler

import retrofit2.Response

class TMDBCastPersonInfoByIdLambda(
    private val repository: ApiRepositoryImp,
    private val personId: Int?,
    private val language: String?
) : suspend () -> Response<TMDBCastPersonResponse> {
    override suspend fun invoke(): Response<TMDBCastPersonResponse> {
        val apiService = repository.remoteDataSource.createApiService("https://api.themoviedb.org/3/")
        val lang = SharedPreferencesHandler.getLanguage()
        // personId and language are nullable and are forwarded unchecked, so a null reaches the
        // service call as it is.
        return apiService.getPersonDetails(
            personId,
            language,
            "images",
            lang
        )
    }
}
