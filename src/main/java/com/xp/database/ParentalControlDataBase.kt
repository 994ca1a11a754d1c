/*
 * Keeps per-user parental-control data in stream_databases.db. Blocked categories go in
 * table_parental_control, a parental password in table_parental_controls_password, and a
 * profile-lock password is read from table_profile_lock_password. Rows are scoped by the value of
 * SharedPreferencesHandler.getUserId(), read each time a query or write needs it. Methods cache
 * the handle they open in the shared database field. resetTables and onUpgrade rely on that field
 * to drop tables and rebuild them through onCreate. Failures are caught and reported as false, an
 * empty list or an empty string.
 */
package com.xp.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.logObject
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Version 4: lower stored versions go through onUpgrade.
 */
@Singleton
class ParentalControlDataBase @Inject constructor(
    @ApplicationContext context: Context
) : SQLiteOpenHelper(context, "stream_databases.db", null, 4) {
    /**
     * resetTables uses whatever handle is cached here and opens a writable one only when it is
     * null. onUpgrade fills it with the database being upgraded before calling resetTables.
     */
    var database: SQLiteDatabase? = null

    /**
     * The password flag chooses both the table and the columns. true writes userid and password to
     * the password table; false writes userid plus the category id, type and name. Nothing
     * prevents duplicates, so inserting the same category twice stores two rows. Success means a
     * row id above 0; insert reports failure as -1.
     */
    fun insertCategory(categoryModel: CategoryModel, password: Boolean): Boolean {
        val db = writableDatabase
        return try {
            val contentValues = ContentValues().apply {
                put("userid", SharedPreferencesHandler.getUserId())
                if (password) {
                    put("password", categoryModel.password)
                } else {
                    put("category_id", categoryModel.categoryId)
                    put("category_type", categoryModel.categoryType)
                    put("category_name", categoryModel.categoryName)
                }
            }

            val rowId =
                db?.insert(
                    if (password) "table_parental_controls_password" else "table_parental_control",
                    null,
                    contentValues
                ) ?: -1L
            rowId > 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
            false
        }
    }

    fun categoryExists(categoryType: String?, categoryID: String?): Boolean {
        database = readableDatabase
        return try {
            val query =
                "SELECT COUNT(*) FROM table_parental_control " +
                        "WHERE userid=? " +
                        "AND category_type=? " +
                        "AND category_id=?"

            // longForQuery returns the single COUNT(*) value. Null arguments are bound as the text
            // "null" through toString.
            val rowCount = DatabaseUtils.longForQuery(
                database,
                query,
                arrayOf(
                    SharedPreferencesHandler.getUserId().toString(),
                    categoryType.toString(),
                    categoryID.toString()
                )
            )
            rowCount > 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
            false
        }
    }

    /**
     * Deletes every row of the current user with this category_id, whatever its category_type.
     * Returns true when at least one row went.
     */
    fun removeCategory(categoryID: String?): Boolean {
        return try {
            val rowCount = writableDatabase?.also { database = it }
                ?.delete(
                    "table_parental_control",
                    "category_id=? AND userid=?",
                    arrayOf(categoryID.toString(), SharedPreferencesHandler.getUserId().toString())
                ) ?: 0
            rowCount > 0
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
            false
        }
    }

    /**
     * Drops the category and parental-password tables, then onCreate recreates them empty.
     * table_profile_lock_password is not dropped; onCreate's IF NOT EXISTS leaves it as it was.
     * Returns true unless a statement throws.
     */
    fun resetTables(): Boolean {
        if (database == null)
            database = writableDatabase
        try {
            database?.apply {
                execSQL("DROP TABLE IF EXISTS table_parental_controls_password")
                execSQL("DROP TABLE IF EXISTS table_parental_control")
                onCreate(this)
            }
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
            return false
        }
    }

    /**
     * Four cases: passwordFlag true ignores categoryType and returns the current user's rows;
     * "all" returns every user's rows with no arguments; null or "" returns the current user's
     * rows; any other type filters by user and type. For example, "live" gives two placeholders
     * and the arguments [userId, "live"].
     */
    fun getCategories(categoryType: String?, passwordFlag: Boolean): ArrayList<CategoryModel> {
        val categoryModels: ArrayList<CategoryModel> = ArrayList()
        database = readableDatabase
        val query: String = if (passwordFlag)
            "SELECT * FROM table_parental_control" +
                    " WHERE userid=?"
        else if (categoryType == "all")
            "SELECT * FROM table_parental_control"
        else if (categoryType.isNullOrEmpty())
            "SELECT * FROM table_parental_control" +
                    " WHERE userid=?"
        else
            "SELECT * FROM table_parental_control" +
                    " WHERE userid=?" +
                    " AND category_type=?"
        // These branches must mirror the query branches so that the argument count equals the
        // placeholder count.
        val selectionArgs: Array<String>? = if (passwordFlag)
            arrayOf(SharedPreferencesHandler.getUserId().toString())
        else if (categoryType == "all")
            null
        else if (categoryType.isNullOrEmpty())
            arrayOf(SharedPreferencesHandler.getUserId().toString())
        else
            arrayOf(SharedPreferencesHandler.getUserId().toString(), categoryType.toString())
        try {
            // use closes the cursor even when reading throws.
            database?.rawQuery(query, selectionArgs)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val categoryModel = CategoryModel()
                        // The fallback positions follow onCreate's column order: id 0, userid 1,
                        // category_id 2, category_type 3, category_name 4.
                        categoryModel.userId = getStringColumn(cursor, "userid", 1)
                        categoryModel.categoryId =
                            getStringColumn(cursor, "category_id", 2)
                        categoryModel.categoryType =
                            getStringColumn(cursor, "category_type", 3)
                        categoryModel.categoryName =
                            getStringColumn(cursor, "category_name", 4)
                        categoryModels.add(categoryModel)
                    } while (cursor.moveToNext())
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
        }
        return categoryModels
    }

    /**
     * Returns the password of the first row read: across all users for "all", otherwise for the
     * current user. Returns "" when there are no rows or on error. Without ORDER BY, SQLite
     * decides which row comes first.
     */
    fun getPassword(filter: String): String {
        var _password = ""
        database = readableDatabase
        val query: String = if (filter == "all")
            "SELECT * FROM table_parental_controls_password"
        else
            "SELECT * FROM table_parental_controls_password " +
                    "WHERE userid=?"
        val selectionArgs: Array<String>? = if (filter == "all")
            null
        else
            arrayOf(SharedPreferencesHandler.getUserId().toString())

        try {
            database?.rawQuery(query, selectionArgs)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    _password =
                        cursor.getString(cursor.getColumnIndex("password"))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
        }
        return _password
    }

    /**
     * Every statement uses IF NOT EXISTS, so resetTables and getProfileLockPassword can call this
     * again on an existing database. id INTEGER PRIMARY KEY is filled in automatically, which
     * keeps successful insert row ids above 0.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )")
        db?.execSQL("CREATE TABLE IF NOT EXISTS table_parental_controls_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )")
        db?.execSQL("CREATE TABLE IF NOT EXISTS table_profile_lock_password(id INTEGER PRIMARY KEY,userid TEXT ,password TEXT ,password_hint TEXT ,security_question TEXT ,security_answer TEXT )")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Only an upgrade from exactly 2 to 3 takes the first branch. Any other old version below
        // 4, such as 1, 2 or 3 to 4, drops and rebuilds the tables.
        when {
            oldVersion == 2 && newVersion == 3 -> {
                try {
                    db?.execSQL("CREATE TABLE IF NOT EXISTS table_parental_control(id INTEGER PRIMARY KEY,userid TEXT ,category_id TEXT ,category_type TEXT ,category_name TEXT )")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    logObject(ex.cause.toString())
                }
            }

            oldVersion < 4 -> {
                try {
                    // During onUpgrade the helper cannot hand out writableDatabase again without a
                    // recursive-open error, so the upgrading db is placed in the field for
                    // resetTables to use.
                    database = db
                    resetTables()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    logObject(ex.cause.toString())
                }
            }
        }
    }

    /**
     * Reads the first password stored for userId, passes it to
     * UserInfoSharePreferenceHandler.savePin and returns it. With no matching row, "" is saved and
     * returned. If the table is missing, onCreate creates it and the lookup runs once more, now
     * against an empty table. Other SQL errors return "" without saving.
     */
    fun getProfileLockPassword(userId: String?): String {
        var _password = ""
        database = readableDatabase
        val query: String =
            "SELECT * FROM table_profile_lock_password " +
                    "WHERE userid=?"

        try {
            database?.rawQuery(query, arrayOf(userId.toString()))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    _password = cursor.getString(cursor.getColumnIndex("password"))
                }
            }
            UserInfoSharePreferenceHandler.savePin(_password)
        } catch (e: SQLException) {
            e.printStackTrace()
            // A missing table raises SQLiteException, a subclass of SQLException, whose message
            // contains "no such table".
            if ((e.message ?: "").contains("no such table")) {
                onCreate(database)
                return getProfileLockPassword(userId)
            }
            return ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            logObject(ex.cause.toString())
        }
        return _password
    }

    companion object {
        private const val defaultValue = 0

        /**
         * Looks the column up by name and falls back to defaultIndex when the name is absent. That
         * position must exist in the cursor or getString throws.
         */
        fun getStringColumn(
            cursor: Cursor,
            columnName: String,
            defaultIndex: Int
        ): String {
            val columnIndex = cursor.getColumnIndex(columnName)
            return cursor.getString(if (columnIndex > -1) columnIndex else defaultIndex)
        }
    }
}
