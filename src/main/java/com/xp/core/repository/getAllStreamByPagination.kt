/*
 * Reads one page of streams of a type, narrowed by category, keyword and sort order. It runs the
 * SQL from DataBaseHelper.buildStreamsPageQuery on the readable database inside an async block
 * that is awaited in the same scope. Each row becomes a StreamDataModel through
 * StreamDataBase.streamFromCursor, which is given the requested categoryId.
 */
package com.xp.core.repository

import android.database.Cursor
import android.database.sqlite.SQLiteFullException

import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper
import com.xp.database.StreamDataBase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun AppRepositoryImp.getAllStreamByPagination(
    streamType: String,
    categoryId: String,
    keyword: String,
    page: Int,
    pageSize: Int,
    sortBy: String
): ArrayList<StreamDataModel> = coroutineScope {
    val streamList: ArrayList<StreamDataModel> = ArrayList()
    try {
        // The awaited list is the result; the empty streamList below is only reached when a
        // CancellationException is caught.
        return@coroutineScope async {
            val newList = ArrayList<StreamDataModel>()
            val db = streamDatabase
            db.database = db.readableDatabase
            var cursor: Cursor? = null
            try {
                val query = DataBaseHelper.buildStreamsPageQuery(
                    page, pageSize, streamType, categoryId, keyword, sortBy
                )
                logDebugMessage("query", "$categoryId $query")
                cursor = db.database?.rawQuery(query, null)
            } catch (e: SQLiteFullException) {
                e.printStackTrace()
                db.logObject(e.cause.toString())
                // A failure while building or running the query yields an empty list.
                return@async newList
            } catch (e: Exception) {
                e.printStackTrace()
                db.logObject(e.cause.toString())
                return@async newList
            }
            // A failure while reading rows keeps the rows already added, so an error on the fourth
            // row returns the first three.
            try {
                // use closes the cursor even when it is null or reading throws.
                cursor.use { c ->
                    if (c != null && c.moveToFirst()) {
                        do {
                            newList.add(StreamDataBase.streamFromCursor(c, categoryId))
                        } while (c.moveToNext())
                    }
                }
            } catch (e: SQLiteFullException) {
                e.printStackTrace()
                db.logObject(e.cause.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                db.logObject(e.cause.toString())
            }
            newList
        }.await()
    } catch (e: CancellationException) {
        e.printStackTrace()
    }
    streamList
}
