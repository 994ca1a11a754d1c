/*
 * Sets episode_id and season on the current user's recent-watch rows for a series and returns the
 * updated row count. -1 means the update threw or the database was null. The result is logged in
 * finally on every path.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.utils.extensions.logObject
import com.xp.database.SharedPreferencesHandler

internal suspend fun AppRepositoryImp.updateEpisode(
    episodeId: Int?, season: Int, seriesId: String
): Int {
    val db = recentWatchDatabase
    db.database = db.writableDatabase
    var rows = -1
    try {
        val values = ContentValues()
        // A null episodeId is stored as SQL NULL.
        values.put("episode_id", episodeId)
        values.put("season", season)
        rows = db.database?.update(
            "table_recent_watches",
            values,
            "series_id=? AND userid=?",
            arrayOf(seriesId, SharedPreferencesHandler.getUserId().toString())
        ) ?: -1
    } catch (e: Exception) {
        db.handleException(e)
    } finally {
        db.logObject(
            "Update Episode in Recent watch table result->$rows"
        )
    }
    return rows
}
