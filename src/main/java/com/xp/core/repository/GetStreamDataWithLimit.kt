/*
 * Fetches at most limit streams of one category and type, ordered by a column the caller chooses.
 * It runs a query built by DataBaseHelper, logs it first, and tags each resulting StreamDataModel
 * with the given type.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper
import com.xp.database.StreamDataBase

suspend fun getStreamDataWithLimit(
    repository: AppRepositoryImp,
    categoryId: String,
    streamType: String,
    limit: Int,
    orderByColumn: String
): ArrayList<StreamDataModel> {
    val db = repository.streamDatabase
    val streams = arrayListOf<StreamDataModel>()
    try {
        db.database = db.readableDatabase

        val query =
            DataBaseHelper.buildLimitedStreamsQuery(categoryId, streamType, limit, orderByColumn)
        db.logObject(query)

        db.database?.rawQuery(query, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    streams.add(
                        StreamDataBase.streamFromCursor(cursor, streamType)
                    )
                } while (cursor.moveToNext())
            }
        }

    } catch (e: OutOfMemoryError) {
        // An OutOfMemoryError while reading rows is caught as well, so the rows already collected
        // are returned rather than the error propagating.
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
        db.logObject(e.cause.toString())
    }
    return streams
}
