/*
 * Deletes every favourite row of one stream type for the current user. DataBaseHelper.getTableName
 * picks the table from the type argument.
 */
package com.xp.core.repository

import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper
import com.xp.database.SharedPreferencesHandler

internal class DeleteAllFromFavouriteLambda(
    private val repository: AppRepositoryImp,
    private val streamType: String,
    private val type: String
) {
    suspend operator fun invoke(): Boolean {
        val dbHelper = repository.streamDatabase
        var rowId: Int
        try {
            // The helper's database field is set here because the delete below goes through that
            // field.
            dbHelper.database = dbHelper.writableDatabase
            val favTable = DataBaseHelper.getTableName(type)
            rowId = dbHelper.database?.delete(
                favTable,
                "stream_type=? AND userid=?",
                arrayOf(streamType, SharedPreferencesHandler.getUserId().toString())
            ) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            dbHelper.logObject(e.cause.toString())
            rowId = 0
        }
        // Returns true only if at least one row went, so an already empty table gives false even
        // when nothing failed.
        return rowId > 0
    }
}
