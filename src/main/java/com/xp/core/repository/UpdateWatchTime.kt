/*
 * Saves a new watch time for one stream of the current user in the recent-watches table and
 * returns the updated row count, or -1.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.utils.extensions.logError
import com.xp.database.SharedPreferencesHandler

suspend fun updateWatchTime(repository: AppRepositoryImp, streamId: String, watchTime: Long): Int {
    with(repository.recentWatchDatabase) {
        // Opened outside the try, so a failure here propagates rather than returning -1.
        database = writableDatabase
        var result = -1
        try {
            val values = ContentValues()
            values.put("watchtime", watchTime)
            result = database?.update(
                "table_recent_watches",
                values,
                "stream_id=? AND userid=?",
                arrayOf(streamId, SharedPreferencesHandler.getUserId())
            ) ?: -1
        } catch (ex: java.lang.Exception) {
            handleException(ex)
        } finally {
            // Runs on every path, so after a caught exception the logged result is -1.
            logError("Update recent watch Time in Recent watch table result->$result")
        }
        return result
    }
}
