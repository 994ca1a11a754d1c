/*
 * Looks up one profile by userid in the multi_users table and returns it, or null when no row
 * matches, the database is null or the query throws.
 */
package com.xp.core.repository

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.database.MultiUserDataBase

class LogRepositoryImpGetUser2(
    private val repository: LogRepositoryImp,
    private val userId: String,
    ){
        suspend operator fun invoke(): MultiUserDBModel? {
            val db = repository.multiUserDataBase
            val database: SQLiteDatabase? = db.writableDatabase
            val selectQuery = "SELECT *FROM multi_users WHERE userid=?"
            logDebugMessage("query", "MultiUser $selectQuery")
            var cursor: Cursor? = null
            try {
                // The userid is bound as a query argument rather than spliced into the SQL text.
                cursor = database?.rawQuery(selectQuery, arrayOf(userId))
                var model: MultiUserDBModel?
                if (cursor != null && cursor.moveToFirst()) {
                    model = db.cursorToModel(cursor)
                    return model
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                db.logObject(ex.cause.toString())
            } finally {
                // Also runs on the early return, so the cursor is closed on every path.
                cursor?.close()
            }
            return null
        }
    }
