/*
 * Passes a bookmark id and an adult-only flag to the parental control database and returns its
 * categories.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel

suspend fun getParentalControlCategory(
    repository: AppRepositoryImp,
    bookmarksId: String, onlyAdult: Boolean
): ArrayList<CategoryModel> =
    repository.parentalControlDatabase.getCategories(bookmarksId, onlyAdult)
