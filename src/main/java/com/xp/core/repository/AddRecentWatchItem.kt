/*
 * Inserts a stream into the recent-watches table for the current user and returns the new row id.
 * It returns -1 for a null stream, an unavailable handle or a failed insert.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler

class AddRecentWatchItem(private val stream: StreamDataModel?, private val repository: AppRepositoryImp) {
    suspend operator fun invoke(): Long {
        val recentWatchDb = repository.recentWatchDatabase

        var id: Long = -1
        // A null stream skips the database entirely but still logs the -1 result, in the same form
        // as the log written in finally.
        if (stream == null) {
            recentWatchDb.logObject("Data added in Recent watch table result->" + id)
            return id
        }
        try {
            recentWatchDb.database = recentWatchDb.writableDatabase
            val contentValues = RecentWatchDataBase.streamDataToValues(stream, SharedPreferencesHandler.getUserId())

            val sqLiteDatabase = recentWatchDb.database
            if (sqLiteDatabase != null) {
                id = sqLiteDatabase.insert("table_recent_watches", null, contentValues)
            }
        } catch (e: Exception) {
            recentWatchDb.handleException(e)
        } finally {
            // Runs after success and after handled exceptions, so every non-null call logs its id.
            recentWatchDb.logObject("Data added in Recent watch table result->" + id)
        }
        return id
    }
}
