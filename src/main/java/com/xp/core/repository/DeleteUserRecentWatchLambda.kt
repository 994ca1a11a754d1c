/*
 * Removes the current user's recent-watch entries selected by banTableName and returns the
 * database helper's success flag.
 */
package com.xp.core.repository

import com.xp.database.SharedPreferencesHandler

internal class DeleteUserRecentWatchLambda(
    private val repository: AppRepositoryImp,
    private val banTableName: String
) {
    suspend operator fun invoke(): Boolean {
        val result = repository.recentWatchDatabase.removeRecentWatchesByType(
            banTableName, SharedPreferencesHandler.getUserId()
        )
        return result
    }
}
