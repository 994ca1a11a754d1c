/*
 * Fetches the category list from the server at baseUrl. The stored username and password are read
 * at call time and sent with categoryId as the action, and the Retrofit response is returned
 * unchanged, with nothing saved here.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel
import com.xp.database.UserInfoSharePreferenceHandler
import java.util.ArrayList
import retrofit2.Response

internal class HitApiCategoriesWithSaveLambda(
    private val repository: ApiRepositoryImp,
    private val baseUrl: String,
    private val categoryId: String,
) {
    suspend operator fun invoke(): Response<ArrayList<CategoryModel>> {
        return this.repository.remoteDataSource.createApiService(baseUrl).getCategories(
            userName = UserInfoSharePreferenceHandler.getUsername(),
            password = UserInfoSharePreferenceHandler.getPassword(),
            action = categoryId
        )
    }
}
