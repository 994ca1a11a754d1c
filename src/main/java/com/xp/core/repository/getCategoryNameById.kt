/*
 * Looks up a category's name by id in the category table chosen for the stream type. It returns ""
 * when no row matches, when the database is unavailable, or when any step throws.
 */
package com.xp.core.repository

import android.database.Cursor

import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper

suspend fun AppRepositoryImp.getCategoryNameById(streamType: String, categoryId: String): String {
    val db = streamDatabase
    val newQueryTableName = DataBaseHelper.getCategoryTableName(streamType)
    var cursor: Cursor? = null
    var returnValue = ""
    db.database = db.readableDatabase
    try {
        val query = "SELECT (category_name) FROM $newQueryTableName WHERE category_id=? limit 1"
        db.logObject("$streamType $query")
        // The id is bound as a query argument, while the table name is built into the SQL text.
        cursor = db.database?.rawQuery(query, arrayOf(categoryId)) ?: return returnValue
    } catch (e: Exception) {
        e.printStackTrace()
        return returnValue
    }
    try {
        cursor.use { c ->
            if (c != null && c.moveToFirst()) {
                do {
                    // A null name in the row becomes "".
                    returnValue = c.getString(c.getColumnIndex("category_name")) ?: ""
                } while (c.moveToNext())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
    return returnValue
}
