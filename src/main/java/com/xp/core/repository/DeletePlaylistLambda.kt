/*
 * Deletes a playlist for the current user in two steps, first its category row and then its stream
 * rows.
 */
package com.xp.core.repository

import com.xp.database.SharedPreferencesHandler

internal class DeletePlaylistLambda(
    private val repository: AppRepositoryImp,
    private val playListId: String
) {
    suspend operator fun invoke(): Int {
        val dbHelper = repository.streamDatabase
        var res: Int
        val userId = SharedPreferencesHandler.getUserId()
        val db = dbHelper.writableDatabase
        dbHelper.database = db
        /** Deleting Category from Playlist Category Table **/
        try {
            // The returned count from this delete is discarded, so it has no effect on the result.
            db?.delete(
                "table_playlist_categories",
                "category_id=? AND userid=?",
                arrayOf(playListId, userId.toString())
            )
            // Only this delete sets the result, so a playlist with no streams returns 0 even
            // though its category row was removed.
            res = dbHelper.database?.delete(
                "table_playlist_stream",
                "playlist_category_id=? AND userid=?",
                arrayOf(playListId, userId.toString())
            ) ?: 0
        } catch (e: Exception) {
            // If this delete throws after the first one succeeded, the category row stays deleted
            // and the method returns 0.
            e.printStackTrace()
            res = 0
        }
        return res
    }
}
