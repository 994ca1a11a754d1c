/*
 * Opens the app's SQLite file through SQLiteOpenHelper and, only when the file is first created,
 * makes two tables with the same eight text columns. existsById checks whether any row in
 * table_audio_video carries a given id.
 */
package com.selvotix.ninexplayer.ndplayer.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AudioVideoDataBase @Inject constructor(@ApplicationContext context: Context) : SQLiteOpenHelper(context, "ndplayerdatabase.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS table_audio_video (id TEXT ,name TEXT ,duration TEXT ,path TEXT ,file TEXT ,type TEXT ,watchtime TEXT ,foldername TEXT )")

        db.execSQL("CREATE TABLE IF NOT EXISTS table_last_time_play_video (id TEXT ,name TEXT ,duration TEXT ,path TEXT ,file TEXT ,type TEXT ,watchtime TEXT "+",foldername TEXT )")

    }



    /**
     * Empty at schema version 1, so the tables stay exactly as onCreate made them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }


    companion object {
    }

    fun existsById(id: String): Boolean {
        val db = readableDatabase
        val query = "SELECT *FROM table_audio_video WHERE id=?"
        return try {
            // The id is bound as a parameter, and the result is whether the row count is above
            // zero; any error is printed and returned as false, so false means either absent or
            // failed.
            val cursor: Cursor = db.rawQuery(query, arrayOf(id))
            val count: Int = cursor.count
            cursor.close()
            count > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
