/*
 * Finds one live stream in table_live_stream by channel number and maps its row to a
 * StreamDataModel, returning null when no row matches or the query fails.
 */
package com.xp.core.repository

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.StreamDataBase

suspend fun AppRepositoryImp.getChannelModel(num: String): StreamDataModel? {
    val streamDatabase = streamDatabase

    return try {
        // The channel number is bound as an argument instead of being spliced into the SQL
        val query = "SELECT * FROM table_live_stream WHERE num=? AND stream_type='live' LIMIT 1"

        val db: SQLiteDatabase? = streamDatabase.readableDatabase
        streamDatabase.database = db
        if (db == null) return null
        val cursor: Cursor = db.rawQuery(query, arrayOf(num)) ?: return null
        cursor.use {
            var model: StreamDataModel? = null
            if (it.moveToFirst()) {
                // With LIMIT 1 at most one row comes back, so the loop keeps that row.
                do {
                    model = StreamDataBase.streamFromCursor(it, "live")
                } while (it.moveToNext())
            }
            model
        }
    } catch (e: Exception) {
        e.printStackTrace()
        streamDatabase.logObject(e.cause.toString())
        null
    }
}
