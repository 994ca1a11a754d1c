/*
 * Reads programme guide entries from a SQLite table named epg. Each row holds a title, start,
 * stop, description and channel id under an auto-assigned integer key. getProgramsByChannel
 * queries by channel and turns each row into an EPGModel through a private mapper. It keeps the
 * opened handle in a public field, which endTransactionSafely later uses to close any open
 * transaction.
 */
package com.xp.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteOpenHelper
import com.xp.common.models.epg.EPGModel
import com.xp.common.utils.extensions.logObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EPGDataBase @Inject constructor(@ApplicationContext context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Assigned in getProgramsByChannel; endTransactionSafely does nothing while it is null.
     */
    var database: SQLiteDatabase? = null

    /**
     * An INTEGER PRIMARY KEY column becomes the rowid, so SQLite assigns id_epg_auto when an
     * insert leaves it out.
     */
    val createTableSql =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAMEEPG + "(" +
                COL_1 + " INTEGER PRIMARY KEY," +
                COL_2 + " TEXT," + COL_3 + " TEXT," + COL_4 + " TEXT," + COL_5 + " TEXT," + COL_6 + " TEXT)"


    /**
     * Ends a transaction only if the stored handle has one open. Every failure is printed and
     * swallowed, OutOfMemoryError included, so callers never see an exception from this method.
     */
    fun endTransactionSafely() {
        try {
            if (database != null && database!!.inTransaction()) {
                database!!.endTransaction()
            }
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
        } catch (e: SQLiteDatabaseLockedException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Collects every row whose channel_id equals the argument, in cursor order. An unknown channel
     * or a failed query returns an empty list instead of null.
     */
    fun getProgramsByChannel(channelId: String): ArrayList<EPGModel> {

        val list = ArrayList<EPGModel>()

        val query = "SELECT * FROM $TABLE_NAMEEPG WHERE $COL_6=?"

        var cursor: Cursor? = null

        try {
            database = writableDatabase

            cursor = database?.rawQuery(query, arrayOf(channelId))

            // moveToFirst is false on an empty result, which skips the do-while so it never reads
            // a row that is not there.
            if (cursor?.moveToFirst() == true) {
                do {
                    backgroundTaskToGetEpg(cursor, list)

                } while (cursor.moveToNext())
            }

        } catch (ee: Exception) {
            ee.printStackTrace()
            logObject(ee.cause.toString())
        } finally {
            cursor?.close()
        }

        return list
    }


    /**
     * Maps the cursor's current row without moving the cursor; the caller's loop advances it. The
     * id column is not copied.
     */
    private fun backgroundTaskToGetEpg(
        cursor: Cursor,
        list: ArrayList<EPGModel>,
    ) {
        val epgModel = EPGModel()

        epgModel.apply {
            title = cursor.getString(cursor.getColumnIndex(COL_2))
            start = cursor.getString(cursor.getColumnIndex(COL_3))
            stop = cursor.getString(cursor.getColumnIndex(COL_4))
            desc = cursor.getString(cursor.getColumnIndex(COL_5))
            channel = cursor.getString(cursor.getColumnIndex(COL_6))
        }

        list.add(epgModel)
    }

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(createTableSql)
    }

    /**
     * DATABASE_VERSION is 1, so no upgrade path runs, and a higher version would leave the schema
     * unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, p1: Int, p2: Int) {}

    companion object {

        const val DATABASE_NAME = "epgdatabase.db"
        private const val DATABASE_VERSION = 1

        private const val TABLE_NAMEEPG = "epg"
        private const val COL_1 = "id_epg_auto"
        private const val COL_2 = "title"
        private const val COL_3 = "start"
        private const val COL_4 = "stop"
        private const val COL_5 = "description"
        private const val COL_6 = "channel_id"
    }
}
