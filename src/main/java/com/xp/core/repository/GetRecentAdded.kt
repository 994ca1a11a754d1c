/*
 * Opens the readable stream database, runs the latest-streams query that DataBaseHelper builds for
 * one stream type, and converts every row. Any failure is logged, and the rows gathered so far are
 * returned, possibly none.
 */
package com.xp.core.repository

import android.database.sqlite.SQLiteFullException

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper
import com.xp.database.StreamDataBase

suspend fun getRecentAdded(
    repository: AppRepositoryImp,
    streamType: String
): ArrayList<StreamDataModel> {
    val db = repository.streamDatabase
    val streams = arrayListOf<StreamDataModel>()
    try {
        // The handle is stored on db because the rawQuery below reads db.database; if that stays
        // null, the query is skipped and an empty list is returned.
        db.database = db.readableDatabase

        val query = DataBaseHelper.buildLatestStreamsQuery(streamType)
        db.database?.rawQuery(query, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    streams.add(
                        StreamDataBase.streamFromCursor(cursor, streamType)
                    )
                } while (cursor.moveToNext())
            }
        }
    } catch (e: SQLiteFullException) {
        e.printStackTrace()
        db.logObject(e.cause.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        db.logObject(e.cause.toString())
    }
    return streams
}
