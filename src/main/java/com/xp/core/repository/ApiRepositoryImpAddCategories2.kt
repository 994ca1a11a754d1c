/*
 * Replaces the stored categories under one key as a coroutine block: the table for that key is
 * cleared, the key is marked as loaded, then the given categories are saved.
 */
package com.xp.core.repository

import com.xp.database.SharedPreferencesHandler
import com.xp.common.models.stream.CategoryModel
import kotlinx.coroutines.CoroutineScope

internal class ApiRepositoryImpAddCategories2(
    private val repository: ApiRepositoryImp,
    private val categoryKey: String,
    private val categories: ArrayList<CategoryModel>,
    private val replaceExisting: Boolean
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope): Boolean {
        val localDataSource = repository.localDataSource
        localDataSource.clearTable(categoryKey)
        // This flag is set before saving, so it stays set even when saveCategories returns false.
        SharedPreferencesHandler.markApiLoaded(categoryKey)
        return localDataSource.saveCategories(categories, categoryKey, replaceExisting)
    }
}
