/*
 * Clears the category table for the given type, then saves the supplied categories into it and
 * returns the stream database's save result.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel

class AddCategories(private val repository: AppRepositoryImp, private val categoryType: String, private val categories: ArrayList<CategoryModel>, private val keepExisting: Boolean) {
    suspend operator fun invoke(): Boolean {
        val streamDb = repository.streamDatabase
        streamDb.clearTable(categoryType)
        return streamDb.saveCategories(categories, categoryType, keepExisting)
    }
}
