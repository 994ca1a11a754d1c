/*
 * Counts the recent-watch rows that belong to the current user and have the given stream type, and
 * returns 0 if the query fails.
 */
package com.xp.core.repository

import android.database.DatabaseUtils
import com.xp.database.SharedPreferencesHandler

internal class CountRecentWatchItemsLambda(
    private val repository: AppRepositoryImp,
    private val watchType: String,
) {
    suspend operator fun invoke(): Int {
        val recentWatchDb = repository.recentWatchDatabase
        // The query below reads the helper's database field, so it has to point at a readable
        // database first.
        recentWatchDb.database = recentWatchDb.readableDatabase
        val userId = SharedPreferencesHandler.getUserId()
        val sql = "SELECT COUNT(*) FROM table_recent_watches " +
                "WHERE userid=? " +
                "AND stream_type=?"
        return try {
            DatabaseUtils.longForQuery(
                recentWatchDb.database,
                sql,
                arrayOf(userId.toString(), watchType)
            ).toInt()
        } catch (e: Exception) {
            // Any exception goes to the helper's handler and the count becomes 0, so a failed
            // query looks the same as a user with no rows.
            recentWatchDb.handleException(e)
            0
        }
    }
}
