/*
 * Initializes WorkManager with a default Configuration from a ContentProvider, whose onCreate
 * Android runs during app startup before Application.onCreate. The provider exposes no data: its
 * query, type, insert, delete and update calls all return null or zero.
 */
package com.selvotix.ninexplayer.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl

class WorkManagerInit : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let {
            val configuration = Configuration.Builder().build()
            // Passes the application context rather than the provider's own. If the context is
            // null nothing is initialized, but onCreate still reports success.
            WorkManagerImpl.initialize(it.applicationContext, configuration)
        }
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
