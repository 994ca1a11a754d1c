/*
 * Overwrites the current user's parental-control password and reports whether any row changed. The
 * writable database is first stored in the helper's database field, which the update then reads.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.utils.extensions.logError
import com.xp.database.SharedPreferencesHandler

suspend fun updateParentalPassword(repository: AppRepositoryImp, password: String): Boolean {
    var isUpdated = false
    with(repository.parentalControlDatabase) {
        try {
            this.database= this.writableDatabase

            val valuesParentPassword = ContentValues()
            valuesParentPassword.put("password", password)
            val parentPasswordAdded: Int = database?.update(
                "table_parental_controls_password",
                valuesParentPassword,
                "userid=?",
                arrayOf(SharedPreferencesHandler.getUserId())
            ) ?: -1

            // Zero matched rows, a null database (giving -1) or a caught exception all leave the
            // result false.
            if (parentPasswordAdded > 0) {
                isUpdated = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError(e.cause.toString())
        }
    }
    return isUpdated
}
