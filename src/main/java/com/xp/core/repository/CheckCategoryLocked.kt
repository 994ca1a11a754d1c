/*
 * Asks the parental-control database whether a row exists for this category id and type, and
 * returns that answer.
 */
package com.xp.core.repository

class CheckCategoryLocked(
    private val repository: AppRepositoryImp,
    private val categoryId:String,
    private val categoryType:String,

    ) {
    suspend operator fun invoke(): Boolean {
        return repository.parentalControlDatabase.categoryExists(categoryId,categoryType)
    }
}
