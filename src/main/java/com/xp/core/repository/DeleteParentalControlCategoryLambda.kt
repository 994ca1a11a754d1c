/*
 * Passes the id to removeCategory to delete one parental-control category.
 */
package com.xp.core.repository

internal class DeleteParentalControlCategoryLambda(
    private val repository: AppRepositoryImp,
    private val id: String
) {
    suspend operator fun invoke() = repository.parentalControlDatabase.removeCategory(id)
}
