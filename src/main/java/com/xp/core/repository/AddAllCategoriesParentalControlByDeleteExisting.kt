/*
 * Replaces the current user's parental-control rows for one category type with the given
 * categories and reports whether the inserts went through. It first opens the helper's cached
 * database if needed and deletes the rows that match the category type and the stored user id. It
 * then inserts one row per category through the writable database. Errors in either phase are
 * printed and logged, not thrown, so a failed delete still lets the insert phase run.
 */
package com.xp.core.repository

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException

import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.logObject
import com.xp.database.SharedPreferencesHandler

class AddAllCategoriesParentalControlByDeleteExisting(
    private val repository: AppRepositoryImp,
    private val categories: List<CategoryModel>,
    private val categoryType: String
) {
    suspend operator fun invoke(): Boolean {
        val parentalControlDb = repository.parentalControlDatabase
        // The helper's database field is filled lazily so the delete below has a handle on first
        // use.
        if (parentalControlDb.database == null) {
            parentalControlDb.database = parentalControlDb.writableDatabase
        }
        try {
            val sqLiteDatabase = parentalControlDb.database
            if (sqLiteDatabase != null) {
                sqLiteDatabase.delete(
                    "table_parental_control",
                    "category_type=? AND userid=?",
                    arrayOf(categoryType, SharedPreferencesHandler.getUserId().toString())
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            parentalControlDb.logObject(e.cause.toString())
        }
        val writableDatabase: SQLiteDatabase? = parentalControlDb.writableDatabase
        var added = false
        try {
            // Stays -1 when the list is empty or no handle is available, so the call then returns
            // false even though the existing rows were already deleted.
            var insert:Long=-1
            for (categoryModel: CategoryModel in categories) {
                val contentValues = ContentValues()
                contentValues.put("userid", SharedPreferencesHandler.getUserId())
                contentValues.put("category_id", categoryModel.categoryId)
                contentValues.put("category_type", categoryModel.categoryType)
                contentValues.put("category_name", categoryModel.categoryName)

                if (writableDatabase!=null){
                     insert =
                         writableDatabase.insert("table_parental_control", null, contentValues)
                 }
            }
            // SQLiteDatabase.insert returns the new row id, or -1 on error; only the value left
            // after the loop is tested here.
            if (insert > 0) {
                added = true
            }
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            parentalControlDb.logObject(e.cause.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            parentalControlDb.logObject(e.cause.toString())
        }
        return added
    }
}
