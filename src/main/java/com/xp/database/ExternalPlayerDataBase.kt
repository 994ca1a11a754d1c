/*
 * Records external player apps as app name and package name pairs in SQLite. The package name is
 * the primary key. Inserts, existence checks and the full listing each open a handle and store it
 * in the public database field. All errors are printed and swallowed, so callers get a default
 * result instead: no insert, false, or an empty list.
 */
package com.xp.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.utils.extensions.logDebugMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExternalPlayerDataBase @Inject constructor(@ApplicationContext context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Overwritten by every public method with the handle it opened.
     */
    var database: SQLiteDatabase? = null

    /**
     * packagename is the primary key, so a second insert of the same package is rejected by the
     * constraint.
     */
    val createTableSql = "CREATE TABLE IF NOT EXISTS $TABLE_EXTERNAL_PLAYER(" +
            "$Col_2 INTEGER," +
            "$Col_3 TEXT," +
            "$Col_4 TEXT PRIMARY KEY," +
            "$Col_5 TEXT," +
            "$Col_6 TEXT" +
            ")"

    /**
     * Only appname and packagename are filled in; id, appicon and user_id_referred stay null.
     * SQLiteDatabase.insert returns -1 on a constraint conflict, and that result is ignored.
     */
    fun insertExternalPlayer(appName: String, packageName: String) {
        try {
            database = writableDatabase
            val contentValues = ContentValues()
            contentValues.put(Col_3, appName)
            contentValues.put(Col_4, packageName)
            database?.insert(TABLE_EXTERNAL_PLAYER, null, contentValues)
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
    }


    /**
     * Counts rows whose package matches and returns true for a count of one or more. Any failure
     * in the query returns false.
     */
    fun isPackageStored(packageName: String?): Boolean{
        val selectQuery = "SELECT COUNT(*) FROM $TABLE_EXTERNAL_PLAYER WHERE $Col_4=?"

        var isAdded = false

        try {
            database = writableDatabase
            val count = DatabaseUtils.longForQuery(database, selectQuery, arrayOf(packageName))

            isAdded = count.toInt() > 0
        }catch (e: Exception){
            e.printStackTrace()
        }

        return isAdded
    }

    /**
     * Reads every row but keeps only entries whose app name and package name are both non-null and
     * non-empty, so partly filled rows never reach callers.
     */
    fun getAllExternalPlayers(): ArrayList<ExternalPlayerModelClass> {
        val epmcList = ArrayList<ExternalPlayerModelClass>()
        val selectQUERY = "SELECT * FROM $TABLE_EXTERNAL_PLAYER"
        logDebugMessage("query", "External Player $selectQUERY")
        var cursor: Cursor? = null

        try {
            database = readableDatabase
            cursor = database?.rawQuery(selectQUERY, null)
            if (cursor?.moveToFirst() == true) {
                do {
                    val epmc = ExternalPlayerModelClass()
                    epmc.appName = cursor.getString(cursor.getColumnIndex(Col_3))
                    epmc.packageName = cursor.getString(cursor.getColumnIndex(Col_4))

                    // A row with an empty app name, for example, is skipped here, even though its
                    // package still counts in isPackageStored.
                    if (epmc.appName?.isNotEmpty() == true && epmc.packageName?.isNotEmpty() == true) epmcList.add(epmc)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return epmcList
    }

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(createTableSql)
    }

    /**
     * Moving to version 3 or any later version changes nothing, so existing tables keep whatever
     * schema they were created with.
     */
    override fun onUpgrade(db: SQLiteDatabase, p1: Int, p2: Int) {}


    companion object{

        const val DATABASE_NAME = "externalplayerdatabases.db"
        private const val DATABASE_VERSION = 3
        private const val TABLE_EXTERNAL_PLAYER = "table_external_player"

        private const val Col_2 = "id"
        private const val Col_3 = "appname"
        private const val Col_4 = "packagename"
        private const val Col_5 = "appicon"
        private const val Col_6 = "user_id_referred"
    }
}
