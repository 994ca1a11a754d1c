/*
 * Stores user profiles in a single SQLite table, multi_users, in MultiUsers.db, through a Hilt
 * singleton SQLiteOpenHelper. insertProfile gives each new row a generated userid. removeProfile,
 * updateProfile and updatePin then find rows by that userid, while profileExists and getUserId
 * match name, username, password, url and type together. Most data methods open the writable
 * database themselves, cache it in the shared database field, and turn caught exceptions into
 * false, "-1" or the rows read so far instead of throwing. cursorToModel turns each row that
 * getAllProfiles reads back into a MultiUserDBModel.
 */
package com.xp.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteOpenHelper
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Schema version 4: opening a database stored at any lower version runs onUpgrade, which drops and
 * recreates multi_users.
 */
@Singleton
class MultiUserDataBase @Inject constructor(
    @ApplicationContext context: Context
) : SQLiteOpenHelper(context, "MultiUsers.db", null, 4) {

    /**
     * Holds the handle most recently opened by a method; each call overwrites it before use.
     */
    var database: SQLiteDatabase? = null
    /**
     * userid is the primary key, so a second row with the same id is rejected. auto_id and image
     * are never written by this class and stay NULL.
     */
    val createTableSql =
        "CREATE TABLE IF NOT EXISTS multi_users(auto_id INTEGER, name TEXT, " +
                "username TEXT, password TEXT, type TEXT, image TEXT, userid TEXT PRIMARY KEY, " +
                "url TEXT, pin TEXT)"

    /**
     * Returns true only when insert yields a row id above 0. insert reports a failure, such as a
     * duplicate userid, as -1, and a null database falls back to 0, so both give false. pin stays
     * NULL until updatePin sets it.
     */
    fun insertProfile(multiUserDBModel: MultiUserDBModel): Boolean {
        return try {
            database = writableDatabase
            val contentValues = ContentValues().apply {
                // A fresh id is generated on every call, so any userid already on the model is
                // ignored.
                put("userid", generateUserId())
                put("username", multiUserDBModel.p1)
                put("password", multiUserDBModel.p2)
                put("url", multiUserDBModel.p3)
                put("name", multiUserDBModel.name)
                put("type", multiUserDBModel.type)
            }
            (database?.insert("multi_users", null, contentValues) ?: 0L) > 0
        } catch (e: SQLiteFullException) {
            // Caught before the general Exception so that a full disk gives false without logging
            // the cause.
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            false
        }
    }

    fun profileExists(model: MultiUserDBModel): Boolean {
        val query = "SELECT  * FROM multi_users " +
                "WHERE username =? " +
                "AND name =? " +
                "AND password =? " +
                "AND url =? " +
                "AND type =?"
        logDebugMessage("query", " $query")

        var cursor: Cursor? = null
        return try {
            cursor = this.writableDatabase.also {
                database = it
            }?.rawQuery(query, arrayOf(model.p1, model.name, model.p2, model.p3, model.type))

            (cursor?.count ?: 0) > 0

        } catch (e: SQLException) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        } finally {
            cursor?.close()
        }
    }

    /**
     * Reads every row inside a transaction. If an exception occurs partway through, the rows
     * collected so far are still returned.
     */
    fun getAllProfiles(): ArrayList<MultiUserDBModel> {
        val multiUserDBModels: ArrayList<MultiUserDBModel> = ArrayList()
        var cursor: Cursor? = null
        val db = writableDatabase
        db?.beginTransaction()
        logDebugMessage("query", "MultiUser SELECT *FROM multi_users")

        try {
            cursor = db?.rawQuery(
                "SELECT *FROM multi_users", null
            )

            // moveToFirst is false for an empty table, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val model = cursorToModel(cursor)
                    multiUserDBModels.add(model)
                } while (cursor.moveToNext())
            }

            cursor?.close()
            // Only reached without an exception. endTransaction in finally commits in that case
            // and rolls back otherwise.
            db?.setTransactionSuccessful()

        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            logObject(e.cause.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        } finally {
            cursor?.close()
            db?.endTransaction()
        }
        return multiUserDBModels
    }

    /**
     * Reads only the cursor's current row and never moves the cursor. A column missing from the
     * result (index -1) leaves that model field at its default. auto_id and image are never
     * copied.
     */
    fun cursorToModel(cursor: Cursor): MultiUserDBModel {
        return MultiUserDBModel().apply {
            var index = cursor.getColumnIndex("name")
            if (index != -1) name = cursor.getString(index)

            index = cursor.getColumnIndex("username")
            if (index != -1) p1 = cursor.getString(index)

            index = cursor.getColumnIndex("password")
            if (index != -1) p2 = cursor.getString(index)

            index = cursor.getColumnIndex("type")
            if (index != -1) type = cursor.getString(index)

            index = cursor.getColumnIndex("userid")
            if (index != -1) userid = cursor.getString(index)

            index = cursor.getColumnIndex("url")
            if (index != -1) p3 = cursor.getString(index)

            index = cursor.getColumnIndex("pin")
            if (index != -1) pin = cursor.getString(index)
        }
    }

    /**
     * Returns the userid of the first row matching all five fields, or "-1" when nothing matches,
     * the column is absent or an exception is thrown. The placeholder order here starts with name,
     * unlike profileExists.
     */
    fun getUserId(model: MultiUserDBModel): String {
        val query = "SELECT  * FROM multi_users WHERE " +
                " name =? AND " +
                "username =? AND " +
                "password =? AND " +
                "url =? AND " +
                "type =? LIMIT 1"
        logDebugMessage("query", " $query")

        var cursor: Cursor? = null
        return try {
            var userId = "-1"
            database = writableDatabase

            if (database != null)
                cursor = database?.rawQuery(
                    query,
                    arrayOf(model.name, model.p1, model.p2, model.p3, model.type)
                )

            if (cursor != null && cursor.moveToFirst()) {
                // Because of LIMIT 1, this loop runs at most once.
                do {
                    var index = cursor.getColumnIndex("userid")
                    userId = if (index != -1)
                        cursor.getString(index)
                    else
                        "-1"

                } while (cursor.moveToNext())
            }

            userId
        } catch (e: Exception) {
            e.printStackTrace()
            "-1"
        } finally {
            cursor?.close()
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(createTableSql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Every stored profile is lost when an older schema is dropped, and failures are only
        // printed.
        if (oldVersion < 4) {
            try {
                db.execSQL("DROP TABLE IF EXISTS multi_users")
                onCreate(db)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * userId.toString() turns a null id into the text "null", which matches only a row stored with
     * that literal id. Returns true when at least one row was deleted.
     */
    fun removeProfile(userId: String?): Boolean {
        return try {
            val rowsAffected = writableDatabase?.also {
                database = it
            }?.delete(
                "multi_users",
                "userid=?",
                arrayOf(userId.toString())
            ) ?: 0
            rowsAffected > 0
        } catch (ex: Exception) {
            logDebugMessage("MultiUserDatabase", "removeProfile()->$ex")
            logObject(ex.cause.toString())
            false
        }
    }

    /**
     * Writes the edited name, credentials and URL over the profile with the model's userid.
     */
    fun updateProfile(model: MultiUserDBModel): Boolean {
        return try {
            database = writableDatabase
            // type, pin and image are not part of these values, so the update leaves them
            // unchanged. If no row has the userid, 0 rows change and the method returns false.
            val contentValues = ContentValues().apply {
                put("name", model.name)
                put("username", model.p1)
                put("password", model.p2)
                put("url", model.p3)
            }
            (database?.update("multi_users", contentValues, "userid=?", arrayOf(model.userid)) ?: 0) > 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
            false
        }
    }

    /**
     * The update count is discarded, so callers cannot tell whether any row matched. A null userId
     * is bound as "null".
     */
    fun updatePin(pin: String, userId: String?) {
        try {
            database = writableDatabase
            val contentValues = ContentValues().apply {
                put("pin", pin)
            }
            database?.update(
                "multi_users",
                contentValues, "userid=?", arrayOf(userId.toString())
            )

        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
        }
    }

    companion object {
        fun generateUserId(): String {
            // Strips the UUID's four hyphens and appends a number from 0 to 99. For example, UUID
            // 123e4567-e89b-12d3-a456-426614174000 with 42 becomes
            // 123e4567e89b12d3a45642661417400042: 32 hex digits plus one or two digits.
            val userId = "${UUID.randomUUID()}${Random().nextInt(100)}"
            return if (userId.contains("-"))
                userId.replace("-", "")
            else
                ""
        }
    }
}
