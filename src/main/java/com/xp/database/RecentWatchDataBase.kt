/*
 * Keeps each user's recently watched streams in a local SQLite database with two tables:
 * table_recent_watches holds live, movie and series entries as flat StreamDataModel rows, and
 * table_series_recent_watch holds EpisodeSeasonModel rows keyed by episode_id. The companion
 * converters turn models into ContentValues for writes and cursors back into models for reads, and
 * they must use the column names created in onCreate. Queries limit rows to the current user
 * through SharedPreferencesHandler.getUserId(), so preferences must be initialized first. Query
 * methods store the opened handle in the shared database field, and errors go to handleException,
 * which recreates missing tables.
 */
package com.xp.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.common.utils.extensions.parseIntOrZero
import com.xp.common.utils.extensions.parseLongOrZero
import com.xp.database.utils.isSeriesWatchFlagSet

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provided by Hilt as a singleton, so all callers share one helper and one database field;
 * parentalControl is used only by filterLockedStreams.
 */
@Singleton
class RecentWatchDataBase @Inject constructor(
    @ApplicationContext context: Context,
    val parentalControl: ParentalControlDataBase
) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Holds the handle that a method last opened; handleException and endTransaction act on
     * whatever is stored here, and it stays null until some method has opened the database.
     */
    var database: SQLiteDatabase? = null

    companion object {
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version on existing
         * installs instead of onCreate.
         */
        private const val DATABASE_VERSION = 4
        private const val DATABASE_NAME = "stream_databases.db"
        const val TABLE_RECENT_WATCH = "table_recent_watches"
        const val TABLE_RECENT_WATCH_SERIES = "table_series_recent_watch"
        const val DEFAULT_FLAG = 0

        /**
         * Flattens a StreamDataModel into a table_recent_watches row for the given user. Two
         * fallbacks apply: a null categoryId is stored as "-2" and a null streamType as "movie",
         * so an untyped entry is matched by the "movie" case of removeRecentWatchesByType.
         * category_name and tv_archive are not put here, so a row inserted from these values alone
         * reads them back as null.
         */
        @Suppress("deprecation")
        fun streamDataToValues(episodeStreamModel: StreamDataModel, userId: String): ContentValues {
            val values = ContentValues()
            values.put("num", episodeStreamModel.num)
            values.put("name", episodeStreamModel.name)
            values.put("stream_id", episodeStreamModel.streamId)
            values.put("series_id", episodeStreamModel.seriesId)
            values.put("stream_icon", episodeStreamModel.streamIcon)
            values.put("added", episodeStreamModel.added)
            values.put("plot", episodeStreamModel.plot)
            values.put("casts", episodeStreamModel.cast)
            values.put("director", episodeStreamModel.director)
            values.put("genre", episodeStreamModel.genre)
            values.put("releaseDate", episodeStreamModel.releaseDate)
            values.put("rating", episodeStreamModel.rating)
            values.put("rating_based_star", episodeStreamModel.rating5based)
            values.put("youtube_trailer", episodeStreamModel.youtubeTrailer)
            values.put("actors", episodeStreamModel.actors)
            values.put("cover", episodeStreamModel.cover)
            values.put("cover_big", episodeStreamModel.coverBig)
            values.put("description", episodeStreamModel.description)
            values.put("duration", episodeStreamModel.duration)
            values.put("backdrop_path", episodeStreamModel.backdropPath)
            values.put("last_modified", episodeStreamModel.lastModified)
            values.put("movie_image", episodeStreamModel.movieImage)
            values.put("userid", userId)
            values.put("epg_channel_id", episodeStreamModel.epgChannelId)
            values.put("episode_id", episodeStreamModel.episodeId)
            values.put("season", episodeStreamModel.seasonNumber)
            values.put("container_extension", episodeStreamModel.containerExtension)
            if (episodeStreamModel.categoryId != null) values.put(
                "category_id",
                episodeStreamModel.categoryId
            ) else values.put("category_id", "-2")
            values.put("stream_type", episodeStreamModel.streamType ?: "movie")
            values.put("watchtime", episodeStreamModel.watchTime)
            return values
        }

        /**
         * Rebuilds an EpisodeSeasonModel from a table_series_recent_watch row. It reads the title
         * column, which only that table defines, so cursors over table_recent_watches do not fit
         * here. Season, episode_id and watchtime are stored as TEXT and are parsed back with
         * parseIntOrZero and parseLongOrZero.
         */
        fun episodeSeasonFromCursor(cursor: Cursor): EpisodeSeasonModel {
            val episodeSeasonModel1 = EpisodeSeasonModel()
            episodeSeasonModel1.name = cursor.getString(cursor.getColumnIndex("name"))
            episodeSeasonModel1.added = cursor.getString(cursor.getColumnIndex("added"))
            episodeSeasonModel1.containerExtension =
                cursor.getString(cursor.getColumnIndex("container_extension"))
            episodeSeasonModel1.cast = cursor.getString(cursor.getColumnIndex("casts"))
            episodeSeasonModel1.duration = cursor.getString(cursor.getColumnIndex("duration"))
            episodeSeasonModel1.plot = cursor.getString(cursor.getColumnIndex("plot"))
            episodeSeasonModel1.backdropPath = cursor.getString(cursor.getColumnIndex("backdrop_path"))
            episodeSeasonModel1.releasedate = cursor.getString(cursor.getColumnIndex("releaseDate"))
            episodeSeasonModel1.rating = cursor.getString(cursor.getColumnIndex("rating"))
            episodeSeasonModel1.movieimage = cursor.getString(cursor.getColumnIndex("movie_image"))
            episodeSeasonModel1.image = cursor.getString(cursor.getColumnIndex("stream_icon"))
            episodeSeasonModel1.title = cursor.getString(cursor.getColumnIndex("title"))
            episodeSeasonModel1.seasonNumber =
                cursor.getString(cursor.getColumnIndex("season")).parseIntOrZero()
            episodeSeasonModel1.id =
                cursor.getString(cursor.getColumnIndex("episode_id")).parseIntOrZero()
            episodeSeasonModel1.watchTime =
                cursor.getString(cursor.getColumnIndex("watchtime")).parseLongOrZero()
            episodeSeasonModel1.userId = cursor.getString(cursor.getColumnIndex("userid"))
            return episodeSeasonModel1
        }

        /**
         * Reverse of streamDataToValues for a table_recent_watches row. streamId, seriesId and
         * userId become "" when their column is NULL, so callers get non-null strings. The Range
         * suppression silences lint about getColumnIndex returning -1, so every column read here
         * must exist in the queried table.
         */
        @SuppressLint("Range")
        fun streamDataFromCursor(cursor: Cursor): StreamDataModel {
            val data = StreamDataModel()
            data.num = cursor.getString(cursor.getColumnIndex("num"))
            data.name = cursor.getString(cursor.getColumnIndex("name"))
            data.streamType = cursor.getString(cursor.getColumnIndex("stream_type"))
            data.streamId = cursor.getString(cursor.getColumnIndex("stream_id")) ?: ""
            data.seriesId = cursor.getString(cursor.getColumnIndex("series_id")) ?: ""
            data.streamIcon = cursor.getString(cursor.getColumnIndex("stream_icon"))
            data.added = cursor.getString(cursor.getColumnIndex("added"))
            data.categoryId = cursor.getString(cursor.getColumnIndex("category_id"))
            data.containerExtension = cursor.getString(cursor.getColumnIndex("container_extension"))
            data.actors = cursor.getString(cursor.getColumnIndex("actors"))
            data.cast = cursor.getString(cursor.getColumnIndex("casts"))
            data.duration = cursor.getString(cursor.getColumnIndex("duration"))
            data.director = cursor.getString(cursor.getColumnIndex("director"))
            data.plot = cursor.getString(cursor.getColumnIndex("plot"))
            data.youtubeTrailer = cursor.getString(cursor.getColumnIndex("youtube_trailer"))
            data.backdropPath = cursor.getString(cursor.getColumnIndex("backdrop_path"))
            data.genre = cursor.getString(cursor.getColumnIndex("genre"))
            data.releaseDate = cursor.getString(cursor.getColumnIndex("releaseDate"))
            data.rating = cursor.getString(cursor.getColumnIndex("rating"))
            data.cover = cursor.getString(cursor.getColumnIndex("cover"))
            data.coverBig = cursor.getString(cursor.getColumnIndex("cover_big"))
            data.categoryName = cursor.getString(cursor.getColumnIndex("category_name"))
            data.movieImage = cursor.getString(cursor.getColumnIndex("movie_image"))
            data.categoryName = cursor.getString(cursor.getColumnIndex("category_name"))
            data.epgChannelId = cursor.getString(cursor.getColumnIndex("epg_channel_id"))
            data.tvArchive = cursor.getString(cursor.getColumnIndex("tv_archive"))
            data.watchTime = cursor.getString(cursor.getColumnIndex("watchtime"))
            data.userId = cursor.getString(cursor.getColumnIndex("userid")) ?: ""
            data.episodeId = cursor.getString(cursor.getColumnIndex("episode_id")).parseIntOrZero()
            data.seasonNumber = cursor.getString(cursor.getColumnIndex("season")).parseIntOrZero()
            return data
        }

        /**
         * Builds a table_series_recent_watch row. episode_id is that table's primary key, so each
         * episode has at most one row no matter which user saved it. userName is what goes into
         * userid, and isEpisodeWatched compares that column with getUserId(), so the two must
         * match for the episode to count as watched.
         */
        @SuppressLint("Range")
        fun episodeSeasonToValues(episodeSeasonModel: EpisodeSeasonModel, userName: String): ContentValues {
            val values = ContentValues()
            values.put("name", episodeSeasonModel.name)
            values.put("episode_id", episodeSeasonModel.id)
            values.put("stream_icon", episodeSeasonModel.image ?: "")
            values.put("added", episodeSeasonModel.added)
            values.put("plot", episodeSeasonModel.plot)
            values.put("casts", episodeSeasonModel.cast)
            values.put("releaseDate", episodeSeasonModel.releasedate)
            values.put("rating", episodeSeasonModel.rating)
            values.put("duration", episodeSeasonModel.duration)
            values.put("backdrop_path", episodeSeasonModel.backdropPath)
            values.put("movie_image", episodeSeasonModel.movieimage)
            values.put("userid", userName)
            values.put("season", episodeSeasonModel.seasonNumber)
            values.put("title", episodeSeasonModel.title)
            values.put("watchtime", episodeSeasonModel.watchTime)
            values.put("container_extension", episodeSeasonModel.containerExtension)
            return values
        }
    }

    /**
     * Uses IF NOT EXISTS throughout, so a rerun from resetTables or handleException leaves
     * existing tables and rows as they are. The AUTOINCREMENT id in table_recent_watches rises
     * with each insert, and getLastLiveWatch relies on it to find the newest entry. Errors are
     * printed and not rethrown.
     */
    override fun onCreate(database: SQLiteDatabase) {
        try {
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_RECENT_WATCH(id INTEGER PRIMARY KEY AUTOINCREMENT,num TEXT,userid TEXT,name TEXT,stream_type TEXT,stream_id TEXT NOT NULL,series_id TEXT,last_modified TEXT,stream_icon TEXT,added TEXT,category_id TEXT,category_name TEXT,container_extension TEXT,plot TEXT,casts TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,rating_based_star TEXT,youtube_trailer TEXT,actors TEXT,cover TEXT,cover_big TEXT,movie_image TEXT,backdrop_path TEXT,description TEXT,epg_channel_id TEXT,tv_archive TEXT ,watchtime TEXT ,episode_id TEXT ,season TEXT,duration TEXT)")
            database.execSQL("CREATE TABLE IF NOT EXISTS $TABLE_RECENT_WATCH_SERIES(id INTEGER ,episode_id TEXT PRIMARY KEY,userid TEXT,name TEXT,title TEXT,stream_icon TEXT,added TEXT,container_extension TEXT,plot TEXT,casts TEXT,season TEXT,director TEXT,genre TEXT,releaseDate TEXT,rating TEXT,movie_image TEXT,backdrop_path TEXT,watchtime TEXT,duration TEXT)")
            // The composite index serves filters on userid alone or on userid with stream_type, as
            // in removeRecentWatchesByType and getLastLiveWatch.
            database.execSQL("CREATE INDEX IF NOT EXISTS idx_recent_user_type_id ON $TABLE_RECENT_WATCH (userid, stream_type, stream_id)")
            database.execSQL("CREATE INDEX IF NOT EXISTS idx_series_recent_user_id ON $TABLE_RECENT_WATCH_SERIES (userid)")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Databases older than version 4 keep their rows and only gain the two indexes, after which
     * the method returns. Errors are printed, and SQLiteOpenHelper still records the new version.
     */
    @SuppressLint("SQLiteContentProviderSetBooleanOrIntegerKey")
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            if (oldVersion < 4) {
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_recent_user_type_id ON $TABLE_RECENT_WATCH (userid, stream_type, stream_id)")
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_series_recent_user_id ON $TABLE_RECENT_WATCH_SERIES (userid)")
                return
            }

            if (oldVersion < 4) {
                this.database = database
                resetTables()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Erases the recent-watch data of every user. It drops both tables and any
     * table_series_recent_watch_without_episode table, then rebuilds the empty schema through
     * onCreate.
     */
    fun resetTables() {
        try {
            database = writableDatabase
            val db = database ?: return

            db.execSQL("DROP TABLE IF EXISTS $TABLE_RECENT_WATCH")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_RECENT_WATCH_SERIES")
            db.execSQL("DROP TABLE IF EXISTS $TABLE_RECENT_WATCH_SERIES" + "_without_episode")
            onCreate(db)
        } catch (e: Exception) {
            handleException(e)
        }
    }

    /**
     * Checks whether the current user has a row for the given id. When streamType is "series",
     * userWiseId is compared with series_id; for any other type it is compared with stream_id, and
     * stream_type itself is not checked. Returns false for null or empty arguments and on any
     * error.
     */
    fun hasRecentWatch(userWiseId: String?, streamType: String?): Boolean {
        if (userWiseId.isNullOrEmpty() || streamType.isNullOrEmpty()) return false

        try {
            database = this.readableDatabase

            val columnName = when {
                streamType == "series" -> "series_id"
                else -> "stream_id"
            }

            // EXISTS yields exactly 1 or 0. For example, streamType "series" with id "42" returns
            // 1 if series_id='42' is stored for this user.
            val query = "SELECT EXISTS(SELECT 1 FROM $TABLE_RECENT_WATCH WHERE $columnName=? AND userid=? LIMIT 1)"
            val count = android.database.DatabaseUtils.longForQuery(
                database,
                query,
                arrayOf(userWiseId, SharedPreferencesHandler.getUserId())
            )
            return count > 0
        } catch (e: Exception) {
            handleException(e)
        }

        return false
    }

    /**
     * Returns the current user's live entry with the highest id, or null when there is none or the
     * query fails. Because of LIMIT 1 the loop body runs at most once. readableDatabase is opened
     * before the try block, so a failure there reaches the caller instead of handleException.
     */
    fun getLastLiveWatch(): StreamDataModel? {
        database = readableDatabase
        val streams = StringBuilder().append("SELECT * FROM ").append(TABLE_RECENT_WATCH).append(" WHERE userid=?").toString() + " AND " + "stream_type" + "='" + "live" + "' ORDER BY id DESC LIMIT 1"
        val selectionArgs = arrayOf(SharedPreferencesHandler.getUserId())
        var episodeStreamModel: StreamDataModel? = null
        try {
            val database = database
            val selectQuery = streams
            database?.rawQuery(selectQuery, selectionArgs)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        episodeStreamModel = streamDataFromCursor(cursor)
                    } while (cursor.moveToNext())
                }
            }
        } catch (exception: Exception) {
            handleException(exception)
        }
        return episodeStreamModel
    }

    /**
     * Returns true when table_series_recent_watch has a row with this episode_id owned by the
     * current user. A null episodeId is sent as the string "null" by toString.
     */
    fun isEpisodeWatched(episodeId: Int?): Boolean {
        return try {
            database = writableDatabase
            val userId = SharedPreferencesHandler.getUserId()
            val query = "SELECT EXISTS(SELECT 1 FROM $TABLE_RECENT_WATCH_SERIES WHERE episode_id=? AND userid=? LIMIT 1)"

            val count = android.database.DatabaseUtils.longForQuery(
                database,
                query,
                arrayOf(episodeId.toString(), userId)
            )
            count > 0
        } catch (e: Exception) {
            handleException(e)
            false
        }
    }

    /**
     * Drops every stream whose categoryId equals the categoryId of any category that
     * parentalControl.getCategories(profile, false) returns. For example, streams [A in "5", B in
     * "7"] with categories ["5"] give [B]. An empty input gives a new empty list, an empty
     * category result returns the same list instance, and any error returns the unfiltered list.
     * The input list is not modified.
     */
    fun filterLockedStreams(profile: String, list: ArrayList<StreamDataModel>): ArrayList<StreamDataModel> {
        val allStreams = ArrayList<StreamDataModel>()
        if (list.isNotEmpty()) {
            try {
                val lockedCategories = parentalControl.getCategories(profile, false)
                if (lockedCategories.isNotEmpty()) {
                    allStreams.addAll(list)
                    for (i in lockedCategories.indices) {
                        for (j in list.indices) {
                            if (lockedCategories[i].categoryId == list[j].categoryId) {
                                // Removing from the copy while looping over the unchanged input
                                // keeps the indices of list valid.
                                allStreams.remove(list[j])
                            }
                        }
                    }
                    return allStreams
                } else {
                    return list
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                logDebugMessage(
                    String.format("Filter unlock list of  %s", profile),
                    exception.message.toString()
                )
                return list
            }
        }
        return allStreams
    }

    /**
     * The error path for the query methods. It prints and logs the message. When SQLite reports a
     * missing table (matched case-insensitively), it reruns onCreate on the stored handle or a new
     * writable one, so later calls find the tables again. The failed call is not retried.
     */
    fun handleException(e: Exception) {
        e.printStackTrace()
        this@RecentWatchDataBase.logObject(e.message.toString())
        if (e.message?.contains("no such table", true) == true) {
            onCreate(database ?: writableDatabase)
        }
    }

    /**
     * Does the same recovery as handleException, for callers that catch SQLException.
     */
    fun handleSqlException(e: SQLException) {
        e.printStackTrace()
        this@RecentWatchDataBase.logObject(e.message.toString())
        if(e.message?.contains("no such table", true) == true) {
            onCreate(database ?: writableDatabase)
        }
    }

    /**
     * Ends a transaction on the stored handle only if one is open, so it does nothing when there
     * is no handle or no transaction. As usual for SQLiteDatabase, changes are committed only if
     * setTransactionSuccessful was called before.
     */
    fun endTransaction() {
        database?.let {
            if (it.inTransaction()) {
                it.endTransaction()
            }
        }
    }

    /**
     * Deletes the current user's table_recent_watches rows for one id and returns how many rows
     * were removed, or -1 on error. Types "series" and "recent_watch_series" match on series_id,
     * so every row of that series goes; other types match on stream_id. table_series_recent_watch
     * is left unchanged.
     */
    fun deleteRecentWatch(streamId: String, streamType: String): Int {
        return try {
            database = writableDatabase
            val columnName = if (streamType == "series" || streamType == "recent_watch_series") "series_id" else "stream_id"
            database?.delete(
                TABLE_RECENT_WATCH,
                "$columnName=? AND userid=?",
                arrayOf(streamId, SharedPreferencesHandler.getUserId())
            ) ?: -1
        } catch (e: Exception) {
            handleException(e)
            -1
        }
    }

    /**
     * Clears one type of recent watches for userId, which is bound as text. "live" and "movie"
     * remove only rows of that type. "series" also clears the user's episode table unless
     * isSeriesWatchFlagSet() returns true. Any other type clears both tables for the user. The
     * result is true only when the last delete removed rows, so in the two-table cases it reflects
     * only table_series_recent_watch: three series rows and zero episode rows removed give false.
     */
    fun removeRecentWatchesByType(musicType: String, userId: String?): Boolean {
        return try {
            database = writableDatabase

            val deletedCount: Int = when (musicType) {
                "live", "movie" -> {
                    val rows = database?.delete(
                        TABLE_RECENT_WATCH,
                        "userid = ? AND stream_type=?",
                        arrayOf(userId.toString(), musicType)
                    ) ?: -1
                    rows
                }

                "series" -> {
                    if (isSeriesWatchFlagSet()) {
                        val rows = database?.delete(
                            TABLE_RECENT_WATCH,
                            "userid = ? AND stream_type=?",
                            arrayOf(userId.toString(), musicType)
                        ) ?: -1
                        rows
                    } else {
                        database?.delete(
                            TABLE_RECENT_WATCH,
                            "userid = ? AND stream_type=?",
                            arrayOf(userId.toString(), musicType)
                        )
                        val subRows = database?.delete(
                            TABLE_RECENT_WATCH_SERIES,
                            "userid = ?",
                            arrayOf(userId.toString())
                        ) ?: -1
                        subRows
                    }
                }

                else -> {
                    database?.delete(TABLE_RECENT_WATCH, "userid = ?", arrayOf(userId.toString()))
                    val subRows = database?.delete(
                        TABLE_RECENT_WATCH_SERIES,
                        "userid = ?",
                        arrayOf(userId.toString())
                    ) ?: -1
                    subRows
                }
            }

            deletedCount > 0
        } catch (e: Exception) {
            handleException(e)
            false
        }
    }
}
