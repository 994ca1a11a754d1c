/*
 * Stores a parental-control PIN for the current user as a new row in the password table. Returns
 * true only when the insert yields a positive row id.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.utils.extensions.logObject
import com.xp.database.SharedPreferencesHandler

internal class CreateParentalPinLambda(
    private val repository: AppRepositoryImp,
    private val pin: String
) {
    suspend operator fun invoke(): Boolean {
        val dbHelper = repository.parentalControlDatabase
        val db = dbHelper.writableDatabase
        var rowId: Long
        try {
            val cv = ContentValues()
            cv.put("userid", SharedPreferencesHandler.getUserId())
            cv.put("password", pin)
            // SQLite's insert returns -1 when it fails, and a null database is also mapped to -1,
            // so both count as failure.
            rowId = db?.insert("table_parental_controls_password", null, cv) ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            dbHelper.logObject(e.cause.toString())
            rowId = -1
        }
        return rowId > 0
    }
}
