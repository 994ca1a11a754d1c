/*
 * Deletes everything stored for one user, then the user's profile. Recent watches go first, then
 * the rows keyed by userid in three stream tables, and the profile last, whose removal result is
 * the only value returned.
 */
package com.xp.core.repository

import com.xp.common.utils.extensions.logObject

class LogRepositoryImpDeleteUserAndUserData2(
    private val repository: LogRepositoryImp,
    private val userId: String,
    ){
        suspend operator fun invoke(): Boolean {
            repository.recentWatchDataBase.removeRecentWatchesByType("all", userId)
            val db = repository.streamDataBase
            // Failures here are logged and swallowed, so the profile is still removed even if some
            // stream rows remain.
            try {
                db.database = db.writableDatabase
                db.database?.delete("table_favorite", "userid = ?", arrayOf(userId))
                db.database?.delete("table_playlist_categories", "userid = ?", arrayOf(userId))
                db.database?.delete("table_playlist_stream", "userid = ?", arrayOf(userId))
            } catch (ex: Exception) {
                ex.printStackTrace()
                db.logObject(ex.cause.toString())
            }
            return repository.multiUserDataBase.removeProfile(userId)
        }
    }
