/*
 * Stores downloaded files in a SQLite table keyed by stream id, with columns for user id, file
 * path and title. findByStreamId reads one row into a FileModel. removeIfFileMissing uses that
 * lookup to check whether the file still exists on disk, and deletes the row when it does not. Any
 * upgrade from a version below 4 drops and recreates the table, which erases all stored rows.
 */
package com.xp.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.xp.common.models.files.FileModel
import com.xp.common.utils.extensions.logObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadsDataBase @Inject constructor(@ApplicationContext context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Shared handle assigned by removeIfFileMissing and onUpgrade; findByStreamId uses a local
     * handle instead.
     */
    private var database: SQLiteDatabase? = null


    /**
     * Returns true only when a row exists and its path exists on disk. No row returns false. A row
     * whose file is gone, for example path /x/a.mp4 after deletion, is deleted and also returns
     * false.
     */
    fun removeIfFileMissing(streamId: String): Boolean {
        val model = findByStreamId(streamId)
        return if (model == null) {
            false
        } else {
            val file = File(model.path)

            return if (file.exists()){
                true
            }else{

                try {
                    database = writableDatabase
                    // Removes every row matching the stream id, which is at most one because
                    // stream_id is the primary key.
                    database?.delete("table_downloads", "$COL_1=?", arrayOf(streamId))
                } catch (ee: Exception) {
                    ee.printStackTrace()
                    // If the exception has no cause, Kotlin's nullable toString logs the text
                    // "null".
                    logObject(ee.cause.toString())
                }

                false
            }
        }
    }

    /**
     * Maps only stream_id, path and title from the first matching row; userid is not read. Returns
     * null when no row matches or the query throws.
     */
    fun findByStreamId(streamId: String): FileModel? {
        var model: FileModel? = null

        var cursor: Cursor? = null

        val db = readableDatabase

        try {
            cursor = db?.rawQuery("SELECT * FROM table_downloads WHERE stream_id=? Limit 1", arrayOf(streamId))

            if (cursor?.moveToFirst() == true){
                model = FileModel().apply {
                    this.id = cursor.getString(cursor.getColumnIndex(COL_1))
                    this.path = cursor.getString(cursor.getColumnIndex(COL_3))
                    this.name = cursor.getString(cursor.getColumnIndex(COL_4))
                }
            }

        } catch (ee: Exception) {
            ee.printStackTrace()
            logObject(ee.cause.toString())
        } finally {
            cursor?.close()
        }

        return model
    }

    override fun onCreate(database: SQLiteDatabase?) {
        // stream_id has no declared type but is the primary key, so inserting a stream id that is
        // already stored fails.
        database?.execSQL("CREATE TABLE IF NOT EXISTS table_downloads ( $COL_1 NOT NULL PRIMARY KEY , $COL_2 TEXT , $COL_3 TEXT , $COL_4 TEXT )")
    }

    /**
     * Only upgrades from a version below 4 act, for example 3 to 4. The table is dropped and
     * rebuilt with the onCreate schema, and its rows are not copied over.
     */
    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

        if (oldVersion < 4) {
            try {

                // Prefers the handle given by SQLiteOpenHelper and falls back to writableDatabase
                // only when that handle is null.
                this.database = database

                if (this.database == null) {
                    this.database = writableDatabase
                }

                try {
                    this.database?.apply {
                        execSQL("DROP TABLE IF EXISTS table_downloads")
                        execSQL("CREATE TABLE IF NOT EXISTS table_downloads ( $COL_1 NOT NULL PRIMARY KEY , $COL_2 TEXT , $COL_3 TEXT , $COL_4 TEXT )")
                    }
                } catch (ee: Exception) {
                    ee.printStackTrace()
                    logObject(ee.cause.toString())
                }

            } catch (ee: Exception) {
                ee.printStackTrace()
                logObject(ee.cause.toString())
            }
        }


    }


    companion object{

        const val DATABASE_NAME = "downloads_databases.db"
        /**
         * Raising this above an installed version runs onUpgrade; with the current check, only
         * installs below 4 lose their data.
         */
        private const val DATABASE_VERSION =4

        private const val COL_1 = "stream_id"
        private const val COL_2 = "userid"
        private const val COL_3 = "path"
        private const val COL_4 = "title"
    }
}
