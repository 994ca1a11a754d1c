/*
 * Runs a paged search on the stream database and turns each row into a StreamDataModel, always
 * using the "movie" type. Rows are read inside the caller's coroutine scope, so a cancelled job
 * stops the scan early.
 */
package com.xp.core.repository

import android.database.SQLException

import com.xp.common.models.stream.StreamDataModel
import com.xp.database.StreamDataBase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun CoroutineScope.getMasterSearch(
    repository: AppRepositoryImp,
    searchText: String,
    limit: Int,
    offset: Int
): ArrayList<StreamDataModel> {
    val outList = arrayListOf<StreamDataModel>()
    try {
        val db = repository.streamDatabase
        val cursor = db.queryPage(limit, offset, searchText)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Stop reading rows once the calling coroutine has been cancelled
                    val job = this.coroutineContext[Job]
                    // If there is no Job, or the Job is active, reading continues; after
                    // cancellation the rows already read are returned instead of an exception
                    // being thrown.
                    if (job != null && !job.isActive) break
                    outList.add(StreamDataBase.streamFromCursor(cursor, "movie"))
                } while (cursor.moveToNext())
            }
        } finally {
            cursor?.close()
        }
    } catch (e: SQLException) {
        // An SQLException also returns the rows collected so far, which may be an empty list.
        e.printStackTrace()
    }
    return outList
}
