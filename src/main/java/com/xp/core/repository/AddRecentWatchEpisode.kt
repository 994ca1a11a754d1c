/*
 * Inserts one watched episode for the current user into the series recent-watch table inside a
 * transaction. It returns the new row id, or -1 when nothing was inserted.
 */
package com.xp.core.repository

import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler

class AddRecentWatchEpisode(
    private val repository: AppRepositoryImp,
    private val episode: EpisodeSeasonModel
) {
    suspend operator fun invoke(): Long {
        val recentWatchDb = repository.recentWatchDatabase

        // A fresh writable handle is stored on the helper, because the transaction and the insert
        // below both go through that field.
        recentWatchDb.database = recentWatchDb.writableDatabase
        recentWatchDb.database?.beginTransaction()
        var id: Long = -1
        try {
            val contentValues = RecentWatchDataBase.episodeSeasonToValues(episode, SharedPreferencesHandler.getUserId())

            val sqLiteDatabase = recentWatchDb.database
            if (sqLiteDatabase != null) {
                id = sqLiteDatabase.insert(
                    "table_series_recent_watch", null, contentValues
                )
            }
            // Reached only when nothing above threw; the finally block ends the transaction on
            // both paths.
            recentWatchDb.database?.setTransactionSuccessful()
        } catch (e: Exception) {
            recentWatchDb.handleException(e)
        } finally {
            recentWatchDb.endTransaction()
        }
        return id
    }
}
