/*
 * Fetches the categories of one type from the server at a caller-given base URL, sending the
 * stored username and password. An instance is a suspend function object, so a coroutine runs the
 * request by calling it as obj().
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel
import com.xp.database.UserInfoSharePreferenceHandler

import java.util.ArrayList

import retrofit2.Response

class HitApiCategoriesLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val type: String
) : suspend () -> Response<ArrayList<CategoryModel>> {
    override suspend fun invoke(): Response<ArrayList<CategoryModel>> {
        val apiService = repository.remoteDataSource.createApiService(baseUrl)
        // The credentials are read on each invoke rather than at construction, so a username or
        // password saved after the object was created is the one sent.
        val username = UserInfoSharePreferenceHandler.getUsername()
        val password = UserInfoSharePreferenceHandler.getPassword()
        return apiService.getCategories(
            username,
            password,
            type
        )
    }
}
