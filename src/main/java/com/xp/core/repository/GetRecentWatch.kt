/*
 * Reads the recent-watch history, newest id first. It returns either every entry or those of the
 * current user and one stream type, optionally narrowed by a case-insensitive name substring. Rows
 * pass through filterLockedStreams. If the query fails, the rows read so far are returned
 * unfiltered; if the filter fails, the full unfiltered list is returned.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler

suspend fun getRecentWatch(
    repository: AppRepositoryImp,
    streamType: String,
    nameFilter: String
): ArrayList<StreamDataModel> {

    val db = repository.recentWatchDatabase
    val result = arrayListOf<StreamDataModel>()
    val args = arrayListOf<String>()

    val sql = buildString {
        // "all" ignores both the user and nameFilter, so no arguments are bound.
        if (streamType == "all") {
            append("SELECT * FROM table_recent_watches ORDER BY id DESC")
        } else {
            append("SELECT * FROM table_recent_watches WHERE userid='")
            append(SharedPreferencesHandler.getUserId())
            append("' AND stream_type=?")
            args.add(streamType)

            if (!nameFilter.isBlank()) {
                // The ? placeholders bind in the order args are added: type first, then the
                // filter. For example, the filter "Cat" matches "Concatenate".
                append(" AND (LOWER(name) LIKE '%' || LOWER(?) || '%' ) ")
                args.add(nameFilter)
            }

            append(" ORDER BY id DESC")
        }
    }

    db.logObject(sql)

    try {
        db.database = db.readableDatabase
        db.database?.rawQuery(sql, args.toTypedArray())?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    result.add(RecentWatchDataBase.streamDataFromCursor(cursor))
                } while (cursor.moveToNext())
            }
        }
    } catch (e: Exception) {
        db.handleException(e)
        return result
    }

    val filtered = try {
        db.filterLockedStreams(streamType, result)
    } catch (e: Exception) {
        db.handleException(e)
        result
    }

    return filtered
}
