/*
 * Sets the stored watch time of one episode for the current user in the series recent-watch table,
 * returning the number of rows changed or -1.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.database.SharedPreferencesHandler

suspend fun updateEpisodeWatchTime(repository: AppRepositoryImp, episodeId: Int?, watchTime: Long): Int {
    var result = -1
    with(repository.recentWatchDatabase) {
        try {
            database = this.writableDatabase
            val values = ContentValues()
            values.put("watchtime", watchTime)
            // A null database or a caught exception leaves the result at -1, and a null episodeId
            // is bound as the text "null".
            result = database?.let {
                it.update(
                    "table_series_recent_watch",
                    values,
                    "episode_id=? AND userid=?",
                    arrayOf(episodeId.toString(), SharedPreferencesHandler.getUserId())
                )
            } ?: -1
        } catch (ex: Exception) {
            handleException(ex)
        }
    }
    return result
}
