/*
 * Replaces the epg table with the given programmes: it drops and recreates the table, then inserts
 * one row per non-null model in a transaction. The drop and create run before beginTransaction, so
 * they sit outside that transaction. A null or empty list leaves the new table empty.
 * setTransactionSuccessful is reached only when every insert step finishes without throwing.
 */
package com.xp.core.repository

import android.content.ContentValues
import com.xp.common.models.epg.EPGModel
import com.xp.common.utils.extensions.logObject

internal suspend fun AppRepositoryImp.saveEPGThread(epgModels: ArrayList<EPGModel>?) {
    var db = epgDatabase
    try {
        db.database = db.writableDatabase
        db.database?.execSQL("DROP TABLE IF EXISTS epg")
        db.database?.execSQL(db.createTableSql)
        db.database?.beginTransaction()
        // One ContentValues is reused for all rows; each row puts the same five keys, so no value
        // carries over from the previous model.
        val values = ContentValues()
        if (epgModels != null && epgModels.isNotEmpty()) {
            for (epgModel in epgModels) {
                if (epgModel != null) {
                    values.put("title", epgModel.title)
                    values.put("start", epgModel.start)
                    values.put("stop", epgModel.stop)
                    values.put("description", epgModel.desc)
                    // With a null or empty channel, the title is stored as channel_id.
                    if (epgModel.channel.isNullOrEmpty()) {
                        values.put("channel_id", epgModel.title)
                    } else {
                        values.put("channel_id", epgModel.channel)
                    }
                    db.database?.insert("epg", null, values)
                }
            }
        }
        db.database?.setTransactionSuccessful()
    } catch (oom: OutOfMemoryError) {
        oom.printStackTrace()
        db.logObject(oom.cause.toString())
    } catch (e: Exception) {
        e.printStackTrace()
        db.logObject(e.cause.toString())
    } finally {
        db.endTransactionSafely()
    }
}
