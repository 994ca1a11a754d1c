/*
 * Removes parental-control categories by passing the type string to removeCategory.
 */
package com.xp.core.repository

internal class DeleteAllCategoriesParentalControlByTypeLambda(
    private val repository: AppRepositoryImp,
    private val type: String
) {
    suspend operator fun invoke() = repository.parentalControlDatabase.removeCategory(type)
}
