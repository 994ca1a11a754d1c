/*
 * Stores one category in the parental-control database with its locked flag and returns the
 * helper's insert result.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel

class AddParentalControlCategory(
    private val repository: AppRepositoryImp,
    private val category: CategoryModel,
    private val locked: Boolean
) {
    suspend operator fun invoke(): Boolean {
        return repository.parentalControlDatabase.insertCategory(category, locked)
    }
}
