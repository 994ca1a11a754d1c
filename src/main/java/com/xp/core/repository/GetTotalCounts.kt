/*
 * Counts rows for a table, category and search text by compiling the count query DataBaseHelper
 * builds, reading its single long result, and converting it to Int.
 */
package com.xp.core.repository

import com.xp.common.utils.extensions.logObject
import com.xp.database.DataBaseHelper

suspend fun getTotalCounts(
    repository: AppRepositoryImp,
    table: String,
    categoryId: String,
    searchText: String
): Int {
    val db = repository.streamDatabase
    db.database = db.readableDatabase

    val count: Int
    try {
        val query = DataBaseHelper.buildCountQuery(table, categoryId, searchText)
        db.logObject(query)
        // A null database or statement gives 0, and any thrown error also returns 0.
        count = db.database?.compileStatement(query)?.use { it.simpleQueryForLong() }?.toInt() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
        return 0
    }
    return count
}
