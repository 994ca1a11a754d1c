/*
 * Reports whether the query that DataBaseHelper.buildHasItemsQuery builds from the field name and
 * two values returns at least one row in the stream database; an exception or a null database
 * gives false.
 */
package com.xp.core.repository

import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper

internal suspend fun AppRepositoryImp.oneCheckCount(fieldName: String, value1: String, value2: String): Boolean {
    var exists = false
    val sQLiteHandler = streamDatabase
    try {
        sQLiteHandler.database = sQLiteHandler.readableDatabase
        val sql = DataBaseHelper.buildHasItemsQuery(fieldName, value1, value2)
        val db = sQLiteHandler.database ?: return exists
        db.rawQuery(sql, null)?.use {
            // moveToFirst is true only when the cursor holds a row; use closes the cursor
            // afterwards.
            exists = it.moveToFirst()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        sQLiteHandler.logObject(e.cause.toString())
    }
    return exists
}
