/*
 * Replaces the current user's profile-lock pin in the parental-control database and copies the pin
 * into the user-info preferences only when a row changed. The boolean result says whether the
 * table update took effect.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.utils.extensions.logError
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler

suspend fun updateProfilePin(repository: AppRepositoryImp, pin: String): Boolean {
    var isUpdated = false
    with(repository.parentalControlDatabase) {
        // Read outside the try, so an exception from getUserId reaches the caller instead of
        // yielding false.
        val userId = SharedPreferencesHandler.getUserId()
        try {
            this.database = this.writableDatabase

            val valuesProfilePassword = ContentValues()
            valuesProfilePassword.put("password", pin)

            // A null database yields -1, which the check below treats the same as no matching row.
            val profilePasswordAdded: Int = database?.update(
                "table_profile_lock_password",
                valuesProfilePassword,
                "userid=?",
                arrayOf(userId)
            ) ?: -1

            if (profilePasswordAdded > 0) {
                isUpdated = true
                // The preference follows the table, so both keep the old pin when no row matches.
                UserInfoSharePreferenceHandler.savePin(pin)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError(e.cause.toString())
        }
    }
    return isUpdated
}
