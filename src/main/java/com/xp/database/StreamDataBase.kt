/*
 * Keeps a local SQLite copy of stream catalog data (live, movie, series and playlist streams and
 * their categories), together with per-user favourites, recent watches, backdrops and
 * parental-control settings. Callers store parsed CategoryModel and StreamDataModel lists through
 * saveCategories and saveStreams, each inside one transaction, and read them back through
 * getCategories, getStreams and queryPage, where streamFromCursor turns rows into models.
 * DataBaseHelper supplies table names, most SQL text and the sort setting, so one type string such
 * as "series" or "playlist" chooses both the table and the branch taken here. Most methods first
 * reassign the shared database field from readableDatabase or writableDatabase, and
 * endTransactionSafely works on whatever that field holds. The drop and reset methods rebuild what
 * they remove by running onCreate again.
 */
package com.xp.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteOpenHelper

import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.database.utils.usesStreamIdForSeries

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StreamDataBase @Inject constructor(
    @ApplicationContext context: Context
) : SQLiteOpenHelper(
    context,
    "stream_databases.db",
    null,
    4
) {

    /**
     * Holds the connection most recently obtained from readableDatabase, writableDatabase,
     * onCreate or onOpen, and is overwritten on nearly every call. endTransactionSafely ends the
     * transaction on this field, so nothing may reassign it to another connection between a save's
     * beginTransaction and its finally block.
     */
    @JvmField
    var database: SQLiteDatabase? = null

    companion object {
        const val FLAG_NONE = 0

        /**
         * Maps the cursor's current row to a model by column name, so the query must provide every
         * column read here; the recent-series query in getStreams adds the columns its table lacks
         * as aliases. stream_id and series_id become an empty string when NULL, while the other
         * fields keep NULL. type only adds fields: both playlist types also read
         * playlist_category_id and userid, "favourite" reads userid, and any other type reads
         * neither, so those columns need not exist then.
         */
        @JvmStatic
        fun streamFromCursor(cursor: Cursor, type: String): StreamDataModel {
            val stream = StreamDataModel()
            stream.num = cursor.getString(cursor.getColumnIndex("num"))
            stream.name = cursor.getString(cursor.getColumnIndex("name"))
            stream.streamType = cursor.getString(cursor.getColumnIndex("stream_type"))
            stream.streamId = cursor.getString(cursor.getColumnIndex("stream_id")) ?: ""
            stream.seriesId = cursor.getString(cursor.getColumnIndex("series_id")) ?: ""
            stream.streamIcon = cursor.getString(cursor.getColumnIndex("stream_icon"))
            stream.added = cursor.getString(cursor.getColumnIndex("added"))
            stream.categoryId = cursor.getString(cursor.getColumnIndex("category_id"))
            stream.containerExtension = cursor.getString(cursor.getColumnIndex("container_extension"))
            stream.actors = cursor.getString(cursor.getColumnIndex("actors"))
            stream.cast = cursor.getString(cursor.getColumnIndex("casts"))
            stream.duration = cursor.getString(cursor.getColumnIndex("duration"))
            stream.director = cursor.getString(cursor.getColumnIndex("director"))
            stream.plot = cursor.getString(cursor.getColumnIndex("plot"))
            stream.youtubeTrailer = cursor.getString(cursor.getColumnIndex("youtube_trailer"))
            stream.backdropPath = cursor.getString(cursor.getColumnIndex("backdrop_path"))
            stream.genre = cursor.getString(cursor.getColumnIndex("genre"))
            stream.releaseDate = cursor.getString(cursor.getColumnIndex("releaseDate"))
            stream.rating = cursor.getString(cursor.getColumnIndex("rating"))
            stream.cover = cursor.getString(cursor.getColumnIndex("cover"))
            stream.coverBig = cursor.getString(cursor.getColumnIndex("cover_big"))
            stream.categoryName = cursor.getString(cursor.getColumnIndex("category_name"))
            stream.movieImage = cursor.getString(cursor.getColumnIndex("movie_image"))
            stream.categoryName = cursor.getString(cursor.getColumnIndex("category_name"))
            stream.epgChannelId = cursor.getString(cursor.getColumnIndex("epg_channel_id"))
            stream.tvArchive = cursor.getString(cursor.getColumnIndex("tv_archive"))
            when (type) {
                "playlist", "playlist_category" -> {
                    stream.playlistCategoryId = cursor.getString(cursor.getColumnIndex("playlist_category_id"))
                    stream.userId = cursor.getString(cursor.getColumnIndex("userid")) ?: ""
                }

                "favourite" -> stream.userId = cursor.getString(cursor.getColumnIndex("userid")) ?: ""
            }
            return stream
        }
    }

    /**
     * Returns only the placeholder and ignores value. Every caller must therefore add the matching
     * value to its bind list itself, in the same order as the placeholders. Example: eq("userid",
     * id) gives "userid=?", and the id has to be pushed onto args separately.
     */
    private fun eq(key: String, @Suppress("UNUSED_PARAMETER") value: String?): String = "$key=?"

    /**
     * Placeholder for the current user's rows; getStreams adds the user id to args just before
     * using it.
     */
    private fun recentsByUser(): String = eq("userid", SharedPreferencesHandler.getUserId())

    /**
     * Closes the cached connection before the helper's own close. The method is synchronized on
     * this instance, so concurrent close calls run one at a time.
     */
    @Synchronized
    override fun close() {
        database?.close()
        super.close()
    }

    /**
     * Creates fourteen tables and their lookup indexes. dropTable, dropAllTables, resetDatabase
     * and recreateBackDrop run this again on an existing database. That works because the
     * statements written out here use IF NOT EXISTS. In SQLite, dropping a table also drops its
     * indexes, so rerunning the index statements below restores them too.
     */
    override fun onCreate(db: SQLiteDatabase) {
        database = db
        db.execSQL(DataBaseHelper.buildCategoriesTableSql("table_categories_movie"))
        db.execSQL(DataBaseHelper.buildCategoriesTableSql("table_categories_series"))
        db.execSQL(DataBaseHelper.buildCategoriesTableSql("table_categories_live"))

        db.execSQL(DataBaseHelper.buildStreamsTableSql("table_movies_stream"))
        db.execSQL(DataBaseHelper.buildStreamsTableSql("table_series_stream"))
        db.execSQL(DataBaseHelper.buildStreamsTableSql("table_live_stream"))
        db.execSQL(DataBaseHelper.buildStreamsTableSql("table_favorite"))
        db.execSQL(DataBaseHelper.buildStreamsTableSql("table_back_drop"))
        // category_id is the primary key, so a second row with the same id is rejected even when
        // its userid differs.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_playlist_categories" +
                    "(category_id TEXT PRIMARY KEY," +
                    "category_name TEXT ," +
                    "category_type TEXT ," +
                    "userid TEXT )"
        )
        // Includes playlist_category_id. saveStreams fills this column for this table, and
        // streamFromCursor reads it for playlist types only.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_playlist_stream" +
                    "(id INTEGER PRIMARY KEY," +
                    "num TEXT," +
                    "userid TEXT," +
                    "name TEXT," +
                    "stream_type TEXT," +
                    "stream_id TEXT," +
                    "series_id TEXT," +
                    "last_modified TEXT," +
                    "stream_icon TEXT," +
                    "added TEXT," +
                    "category_id TEXT," +
                    "playlist_category_id TEXT," +
                    "category_name TEXT," +
                    "container_extension TEXT," +
                    "plot TEXT," +
                    "casts TEXT," +
                    "director TEXT," +
                    "genre TEXT," +
                    "releaseDate TEXT," +
                    "rating TEXT," +
                    "rating_based_star TEXT," +
                    "youtube_trailer TEXT," +
                    "actors TEXT," +
                    "cover TEXT," +
                    "cover_big TEXT," +
                    "movie_image TEXT," +
                    "backdrop_path TEXT," +
                    "description TEXT," +
                    "epg_channel_id TEXT," +
                    "tv_archive TEXT ," +
                    "duration TEXT)"
        )
        // id autoincrements, so getStreams' ORDER BY id DESC lists the newest watch first.
        // stream_id is NOT NULL, so any insert without it fails.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_recent_watches" +
                    "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "num TEXT," +
                    "userid TEXT," +
                    "name TEXT," +
                    "stream_type TEXT," +
                    "stream_id TEXT NOT NULL," +
                    "series_id TEXT," +
                    "last_modified TEXT," +
                    "stream_icon TEXT," +
                    "added TEXT," +
                    "category_id TEXT," +
                    "category_name TEXT," +
                    "container_extension TEXT," +
                    "plot TEXT," +
                    "casts TEXT," +
                    "director TEXT," +
                    "genre TEXT," +
                    "releaseDate TEXT," +
                    "rating TEXT," +
                    "rating_based_star TEXT," +
                    "youtube_trailer TEXT," +
                    "actors TEXT," +
                    "cover TEXT," +
                    "cover_big TEXT," +
                    "movie_image TEXT," +
                    "backdrop_path TEXT," +
                    "description TEXT," +
                    "epg_channel_id TEXT," +
                    "tv_archive TEXT ," +
                    "watchtime TEXT ," +
                    "episode_id TEXT ," +
                    "season TEXT," +
                    "duration TEXT)"
        )
        // Keyed by episode_id, giving one row per episode; id here is a plain INTEGER column, not
        // the row key. The table lacks several stream columns, which getStreams supplies as
        // aliases.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_series_recent_watch" +
                    "(id INTEGER ," +
                    "episode_id TEXT PRIMARY KEY," +
                    "userid TEXT," +
                    "name TEXT," +
                    "title TEXT," +
                    "stream_icon TEXT," +
                    "added TEXT," +
                    "container_extension TEXT," +
                    "plot TEXT," +
                    "casts TEXT," +
                    "season TEXT," +
                    "director TEXT," +
                    "genre TEXT," +
                    "releaseDate TEXT," +
                    "rating TEXT," +
                    "movie_image TEXT," +
                    "backdrop_path TEXT," +
                    "watchtime TEXT," +
                    "duration TEXT)"
        )
        // Lists category ids blocked per user and category type. The backdrop query and the "-1"
        // listing in getStreams exclude rows whose category appears here.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_parental_control" +
                    "(id INTEGER PRIMARY KEY," +
                    "userid TEXT ," +
                    "category_id TEXT ," +
                    "category_type TEXT ," +
                    "category_name TEXT )"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS table_parental_controls_password" +
                    "(id INTEGER PRIMARY KEY," +
                    "userid TEXT ," +
                    "password TEXT ," +
                    "password_hint TEXT ," +
                    "security_question TEXT ," +
                    "security_answer TEXT )"
        )

        // The stream tables get an index on category_id, which the single-category query in
        // getStreams filters on.
        db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_movie"))
        db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_series"))
        db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_live"))

        db.execSQL("CREATE INDEX IF NOT EXISTS idx_movies_cat_id ON table_movies_stream (category_id)")
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_series_cat_id ON table_series_stream (category_id)")
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_live_cat_id ON table_live_stream (category_id)")

        // These composite indexes lead with userid, matching the per-user filters that getStreams,
        // isStreamExists and deleteStream apply to these tables.
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_parental_user_type_id ON table_parental_control (userid, category_type, category_id)")
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_favorite_user_type_id ON table_favorite (userid, stream_type, stream_id)")
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_recent_user_type_id ON table_recent_watches (userid, stream_type, stream_id)")

        db.execSQL("CREATE INDEX IF NOT EXISTS idx_series_recent_user_id ON table_series_recent_watch (userid)")
        db.execSQL("CREATE INDEX IF NOT EXISTS idx_playlist_stream_cat_id ON table_playlist_stream (userid, playlist_category_id)")
    }

    /**
     * An upgrade from any version below 4 only adds the indexes that onCreate builds and then
     * returns, leaving tables and rows untouched. Example: a version-3 install opened with schema
     * 4 runs the statements below once; a fresh install never reaches this method. Errors are
     * logged and swallowed, so the helper still records version 4 and this code does not run
     * again.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            if (oldVersion < 4) {
                db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_movie"))
                db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_series"))
                db.execSQL(DataBaseHelper.buildTypeIndexSql("table_categories_live"))

                db.execSQL("CREATE INDEX IF NOT EXISTS idx_movies_cat_id ON table_movies_stream (category_id)")
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_series_cat_id ON table_series_stream (category_id)")
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_live_cat_id ON table_live_stream (category_id)")

                db.execSQL("CREATE INDEX IF NOT EXISTS idx_parental_user_type_id ON table_parental_control (userid, category_type, category_id)")
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_favorite_user_type_id ON table_favorite (userid, stream_type, stream_id)")
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_recent_user_type_id ON table_recent_watches (userid, stream_type, stream_id)")

                db.execSQL("CREATE INDEX IF NOT EXISTS idx_series_recent_user_id ON table_series_recent_watch (userid)")
                db.execSQL("CREATE INDEX IF NOT EXISTS idx_playlist_stream_cat_id ON table_playlist_stream (userid, playlist_category_id)")
                return
            }

            if (oldVersion < 4) {
                database = db
                dropAllTables()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }

    /**
     * Caches the connection each time the helper opens one, including the first open after
     * onCreate or onUpgrade.
     */
    override fun onOpen(db: SQLiteDatabase?) {
        super.onOpen(db)
        if (db != null) {
            database = db
        }
    }

    /**
     * Returns an open cursor over one page, built by buildSearchQuery from offset, limit and
     * streamType. The caller owns the cursor and must close it. No arguments are bound, so the
     * built SQL carries its values inline. Any failure, a full disk included, is logged and gives
     * null.
     */
    fun queryPage(offset: Int, limit: Int, streamType: String): Cursor? {
        database = readableDatabase
        return try {
            val query = DataBaseHelper.buildSearchQuery(offset, limit, streamType)
            logObject(query)
            database?.rawQuery(query, null)
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            logObject(e.cause.toString())
            null
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            null
        }
    }

    /**
     * Inserts all categories in one transaction into the table that getCategoryTableName picks for
     * type. A null or empty list returns false before the database is opened. Any exception
     * returns false, and the batch is rolled back. Otherwise the result reflects only the last
     * insert, because insert returns -1 for a rejected row and each pass overwrites inserted.
     */
    fun saveCategories(categories: List<CategoryModel>?, type: String?, isPlaylist: Boolean): Boolean {
        if (categories.isNullOrEmpty()) return false

        val table = DataBaseHelper.getCategoryTableName(type)
        var inserted = -1L

        database = writableDatabase
        database?.beginTransaction()
        try {
            // One ContentValues is reused for every row, so a key set in one pass stays for the
            // next. That holds here because type, and with it the set of keys written, is the same
            // for every category.
            val values = ContentValues()
            for (cat in categories) {
                values.put("category_id", cat.categoryId)
                values.put("category_name", cat.categoryName)
                // Example: type "movie" stores category_type "movie" on every row. "xtream code
                // m3u" and both playlist types keep each category's own categoryType, and a null
                // type stores NULL.
                if (type != null) {
                    when (type) {
                        "playlist", "playlist_category" -> {
                            // Playlist imports keep the category's own userId; otherwise rows get
                            // the current user id from SharedPreferencesHandler.
                            values.put("userid", if (isPlaylist) cat.userId else SharedPreferencesHandler.getUserId())
                            values.put("category_type", cat.categoryType)
                        }

                        "xtream code m3u" -> values.put("category_type", cat.categoryType)
                        else -> values.put("category_type", type)
                    }
                } else {
                    values.putNull("category_type")
                }
                database?.let { inserted = it.insert(table, null, values) }
            }
            // Reached only after every insert has run. An exception skips this call, so
            // endTransactionSafely rolls the whole batch back.
            database?.setTransactionSuccessful()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        } finally {
            // Runs even after a catch block has returned, ending the transaction held on the
            // database field.
            endTransactionSafely()
        }

        return inserted > 0
    }

    /**
     * Reads categories through the SQL built by buildCategoriesQuery. userid is read only for
     * playlist types. Errors are logged, and the categories read before the failure are still
     * returned; a null cursor gives an empty list. use closes the cursor on every path.
     */
    fun getCategories(streamType: String, playlistId: String?, withCount: Boolean): ArrayList<CategoryModel> {
        val categories = ArrayList<CategoryModel>()
        database = readableDatabase

        try {
            val query = DataBaseHelper.buildCategoriesQuery(streamType, playlistId, withCount)
            logDebugMessage("query", "$streamType $query")
            val data = database?.rawQuery(query, null) ?: return categories

            data.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val category = CategoryModel()

                        when (streamType) {
                            "playlist_category", "playlist" -> {
                                category.userId = cursor.getString(cursor.getColumnIndex("userid"))
                            }
                        }

                        category.categoryType = cursor.getString(cursor.getColumnIndex("category_type"))
                        category.categoryId = cursor.getString(cursor.getColumnIndex("category_id"))
                        category.categoryName = cursor.getString(cursor.getColumnIndex("category_name"))

                        // The check looks at the returned column names, not at withCount, so count
                        // is filled only if buildCategoriesQuery actually selects a count column;
                        // otherwise it is set to -1.
                        val names = cursor.columnNames
                        if (names.contains("count")) {
                            category.count = cursor.getInt(cursor.getColumnIndexOrThrow("count"))
                        } else {
                            category.count = -1
                        }
                        categories.add(category)
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            logObject(e.cause.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }

        return categories
    }

    /**
     * Inserts every stream in one transaction into the table that getTableName gives for
     * streamType. A null list still begins and ends an empty transaction and returns false,
     * because inserted stays -1. As in saveCategories, the result follows the last insert alone.
     * Any exception, a full disk included, rolls the batch back and returns false.
     */
    fun saveStreams(streams: List<StreamDataModel>?, streamType: String, isPlaylist: Boolean): Boolean {
        val table = DataBaseHelper.getTableName(streamType)
        var inserted = -1L
        database = writableDatabase
        database?.beginTransaction()

        try {
            // Reused for every stream. Table-specific keys set below carry over between rows,
            // which holds because the table is fixed for the whole call. The radio branch's
            // changes to category_id and stream_type are overwritten early in the next pass.
            val values = ContentValues()
            for (stream in streams.orEmpty()) {
                values.put("num", stream.num)
                values.put("name", stream.name)
                values.put("stream_id", stream.streamId)
                values.put("series_id", stream.seriesId)
                values.put("stream_icon", stream.streamIcon)
                values.put("added", stream.added)
                values.put("plot", stream.plot)
                values.put("casts", stream.cast)
                values.put("director", stream.director)
                values.put("genre", stream.genre)
                values.put("releaseDate", stream.releaseDate)
                values.put("rating", stream.rating)
                values.put("rating_based_star", stream.rating5based)
                values.put("youtube_trailer", stream.youtubeTrailer)
                values.put("actors", stream.actors)
                values.put("cover", stream.cover)
                values.put("cover_big", stream.coverBig)
                values.put("description", stream.description)
                values.put("duration", stream.duration)
                values.put("backdrop_path", stream.backdropPath)
                values.put("last_modified", stream.lastModified)
                values.put("movie_image", stream.movieImage)
                // Playlist imports keep each stream's own userId; every other save stamps the
                // current user id.
                values.put("userid", if (isPlaylist) stream.userId else SharedPreferencesHandler.getUserId())
                values.put("epg_channel_id", stream.epgChannelId)
                values.put("container_extension", stream.containerExtension)

                // A null categoryId is stored as "-2". getStreams then finds such rows only by
                // asking for category "-2" or through the "-1" listing.
                if (stream.categoryId != null) {
                    values.put("category_id", stream.categoryId)
                } else {
                    values.put("category_id", "-2")
                }

                when (table) {
                    "table_playlist_stream" -> {
                        values.put("category_name", stream.categoryName)
                        values.put("playlist_category_id", stream.playlistCategoryId)
                    }

                    "table_series_stream" -> {
                        values.put("category_name", stream.categoryName)
                        // Unless usesStreamIdForSeries() is true, this overwrites the stream_id
                        // set above, so both stream_id and series_id hold the series id.
                        if (!usesStreamIdForSeries()) {
                            values.put("stream_id", stream.seriesId)
                        }
                    }

                    "table_live_stream" -> {
                        values.put("tv_archive", stream.tvArchive)
                    }
                }

                // radio, radio_streams and created_live are stored as live. Any other non-blank
                // type is kept, and a null or blank type falls back to the streamType argument.
                // Example: streamType "movie" with stream.streamType "" stores "movie".
                when (stream.streamType) {
                    "radio_streams", "radio", "created_live" -> {
                        values.put("stream_type", "live")
                    }

                    else -> {
                        val value = stream.streamType.takeUnless { it.isNullOrBlank() } ?: streamType
                        values.put("stream_type", value)
                    }
                }

                inserted = database?.insert(table, null, values) ?: -1L

                // Radio entries are stored a second time under the radio category
                if (stream.streamType == "radio" || stream.streamType == "radio_streams") {
                    // Example: a radio stream in category "12" gives one row with (12, live) and a
                    // second row with (-6, radio); all other columns are the same. created_live
                    // gets only the first row.
                    values.remove("category_id")
                    values.remove("stream_type")
                    values.put("category_id", "-6")
                    values.put("stream_type", "radio")
                    inserted = database?.insert(table, null, values) ?: -1L
                }
            }

            database?.setTransactionSuccessful()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        } finally {
            endTransactionSafely()
        }

        return inserted > 0
    }

    /**
     * Checks whether the current user has a row with this stream's id in the table for streamType.
     * Series are matched on stream_id when the login type is "xtream code m3u" and on series_id
     * otherwise; every other type uses stream_id. SELECT EXISTS yields 0 or 1, so the result is
     * true when at least one such row exists, and false on any error.
     */
    fun isStreamExists(stream: StreamDataModel, streamType: String): Boolean {
        val userId = SharedPreferencesHandler.getUserId()
        val (condition, idValue) = if (stream.streamType == "series") {
            if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                "stream_id=? AND userid=?" to stream.streamId
            } else {
                "series_id=? AND userid=?" to stream.seriesId
            }
        } else {
            "stream_id=? AND userid=?" to stream.streamId
        }

        val query = "SELECT EXISTS(SELECT 1 FROM " + DataBaseHelper.getTableName(streamType) + " WHERE " + condition + " LIMIT 1)"

        return try {
            database = readableDatabase
            // Arguments are bound in the order of the condition: the id first, then the user id.
            DatabaseUtils.longForQuery(database, query, arrayOf("$idValue", "$userId")) > 0
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            logObject(e.cause.toString())
            false
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            false
        }
    }

    /**
     * Commits if setTransactionSuccessful was called after beginTransaction, and rolls back
     * otherwise. Does nothing when the field's connection has no open transaction. It swallows its
     * own errors, so it can run in a finally block without replacing the save's result.
     */
    fun endTransactionSafely() {
        try {
            if (database?.inTransaction() == true) {
                database?.endTransaction()
            }
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one query per streamType and fills a bind list in step with its placeholders. It runs
     * the query and maps each row through streamFromCursor with the same streamType. The sort code
     * comes from getSortSetting keyed by playlistId, or by an empty string when that is null. In
     * the "-1" and "-3" branches, playlistId is also matched as a category type or stream type.
     * Failures are logged, and the rows read so far are returned.
     */
    fun getStreams(categoryId: String?, streamType: String, playlistId: String?, filter: String): ArrayList<StreamDataModel> {
        val streams = ArrayList<StreamDataModel>()
        database = readableDatabase

        val sort = DataBaseHelper.getSortSetting(playlistId ?: "")
        // Values must be added in the order their ? placeholders appear in the final SQL, because
        // eq and recentsByUser write only placeholders.
        val args = ArrayList<String>()
        val query = when (streamType) {
            "backdrop" -> {
                // Backdrops whose category the current user has in table_parental_control are left
                // out.
                args.add("${SharedPreferencesHandler.getUserId()}")
                "SELECT * FROM table_back_drop" +
                        " WHERE category_id NOT IN (SELECT category_id FROM table_parental_control " +
                        "WHERE ${eq("userid", SharedPreferencesHandler.getUserId())})"
            }

            "playlist" -> {
                DataBaseHelper.buildPlaylistStreamsQuery(categoryId.toString(), sort, filter)
            }

            "tv_archive" -> {
                DataBaseHelper.buildTvArchiveLiveQuery(categoryId.toString(), sort)
            }

            "favourite" -> {
                DataBaseHelper.buildFavouriteQuery(sort, playlistId, filter)
            }

            "recent_watch_movie" -> {
                // "all" returns recent watches of every user; any other categoryId limits them to
                // the current user. Both list the newest first by the autoincrement id.
                if (categoryId == "all") {
                    "SELECT * FROM table_recent_watches ORDER BY id DESC"
                } else {
                    args.add("${SharedPreferencesHandler.getUserId()}")
                    "SELECT * FROM table_recent_watches WHERE ${recentsByUser()} ORDER BY id DESC"
                }
            }

            "recent_watch_series" -> {
                // streamFromCursor reads these columns, which the series recent table lacks; stream_type and
                // category_id go into non-null fields, so they are empty rather than NULL.
                val absentColumns = "NULL AS num, '' AS stream_type, NULL AS stream_id, NULL AS series_id, " +
                        "'' AS category_id, NULL AS actors, NULL AS youtube_trailer, NULL AS cover, " +
                        "NULL AS cover_big, NULL AS category_name, NULL AS epg_channel_id, NULL AS tv_archive"
                // Same split as recent movies. Here ORDER BY id sorts on a plain INTEGER column,
                // not on the row key.
                if (categoryId == "all") {
                    "SELECT *, $absentColumns FROM table_series_recent_watch ORDER BY id DESC"
                } else {
                    args.add("${SharedPreferencesHandler.getUserId()}")
                    "SELECT *, $absentColumns FROM table_series_recent_watch WHERE ${recentsByUser()} ORDER BY id DESC"
                }
            }

            else -> {
                // Category "-3" always reads favourites, whatever streamType is.
                val table = if (categoryId == "-3") {
                    "table_favorite"
                } else {
                    DataBaseHelper.getTableName(streamType)
                }

                // Series are dated by last_modified and everything else by added; only sort code
                // "1" uses this.
                val dateField = if (streamType == "series") "last_modified" else "added"

                val userId = SharedPreferencesHandler.getUserId()
                // Sort codes "1" to "5" mean newest first, name A-Z, name Z-A, then num ascending
                // and descending. num is cast to REAL, so "10" sorts after "9" rather than between
                // "1" and "2". Any other code adds no ORDER BY.
                val sortClause = when (sort) {
                    "1" -> " ORDER BY $dateField DESC"
                    "2" -> " ORDER BY name ASC"
                    "3" -> " ORDER BY name DESC"
                    "4" -> " ORDER BY cast(num as REAL) ASC"
                    "5" -> " ORDER BY cast(num as REAL) DESC"
                    else -> ""
                }

                when (categoryId) {
                    "-1" -> {
                        // "-1" lists every row of the table except those whose category the
                        // current user has blocked for category type playlistId. The user id is
                        // bound first and playlistId second. Example: user "u1", playlistId
                        // "movie" hides rows whose category has a parental row (u1, movie).
                        args.add("$userId")
                        args.add("$playlistId")
                        "SELECT * FROM " + table + " AS s WHERE NOT EXISTS " +
                                "(SELECT 1 FROM table_parental_control AS p WHERE p.category_id = s.category_id " +
                                "AND p.userid=? AND p.category_type=?)" +
                                DataBaseHelper.buildNameFilter(filter) + sortClause
                    }

                    "-3" -> {
                        // Favourites ignore sort code "1" and the name filter. By default they
                        // list the most recently added favourite first, by id.
                        val favoriteSort = when (sort) {
                            "2" -> " ORDER BY name ASC"
                            "3" -> " ORDER BY name DESC"
                            "4" -> " ORDER BY cast(num as REAL) ASC"
                            "5" -> " ORDER BY cast(num as REAL) DESC"
                            else -> " ORDER BY id  DESC"
                        }

                        // Binds the user id, then playlistId, which this branch matches against
                        // stream_type.
                        args.add("$userId")
                        args.add("$playlistId")
                        "SELECT * FROM " + table + " WHERE " + eq("userid", userId) + " AND " + eq("stream_type", playlistId) + favoriteSort
                    }

                    else -> {
                        // Any other id selects a single category. Example: categoryId "7" with
                        // sort "2" gives SELECT * FROM <table> WHERE category_id=? plus the name
                        // filter and ORDER BY name ASC, with args ["7"].
                        args.add("$categoryId")
                        "SELECT * FROM " + table + " WHERE " + eq("category_id", categoryId) +
                                DataBaseHelper.buildNameFilter(filter) + sortClause
                    }
                }
            }
        }

        logDebugMessage("query", "$streamType $query")

        try {
            database?.rawQuery(query, args.toTypedArray())?.use {
                if (it.moveToFirst()) {
                    do {
                        // streamType decides which extra columns streamFromCursor reads, so
                        // playlist and favourite queries must return userid.
                        streams.add(streamFromCursor(it, streamType))
                    } while (it.moveToNext())
                }
            }
        } catch (e: SQLiteFullException) {
            e.printStackTrace()
            logObject(e.cause.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }

        return streams
    }

    /**
     * Deletes the current user's rows matching stream in the table for kind. Series are matched on
     * series_id and anything else on stream_id. Returns true only if at least one row was removed,
     * and false on no match or on error.
     */
    fun deleteStream(stream: String?, streamType: String?, kind: String): Boolean {
        val deleted = try {
            database = writableDatabase
            val table = DataBaseHelper.getTableName(kind)
            val idColumn = if (streamType == "series") "series_id" else "stream_id"
            database?.delete(table, "$idColumn=? AND userid=?", arrayOf("$stream", "${SharedPreferencesHandler.getUserId()}")) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
            return false
        }

        return deleted > 0
    }

    /**
     * Drops the stream table for type, then runs onCreate again to recreate it empty. Its
     * category_id index comes back too, because SQLite drops a table's indexes with it.
     */
    fun dropTable(type: String) {
        try {
            database = writableDatabase
            val table = DataBaseHelper.getTableName(type)
            database?.execSQL("DROP TABLE IF EXISTS $table")
            database?.let { onCreate(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }

    /**
     * Empties the category table for type but keeps its schema and indexes. Unlike dropTable, it
     * resolves the table through getCategoryTableName.
     */
    fun clearTable(type: String) {
        val table = DataBaseHelper.getCategoryTableName(type)
        try {
            database = writableDatabase
            database?.delete(table, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }

    /**
     * Drops every table except table_recent_watches and table_series_recent_watch, so watch
     * history survives. Favourites, playlists, parental-control entries and the parental password
     * are lost. onCreate then recreates the dropped tables empty.
     */
    fun dropAllTables() {
        try {
            database = writableDatabase
            if (database != null) {
                database!!.execSQL("DROP TABLE IF EXISTS table_movies_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_series_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_live_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_movie")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_series")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_live")
                database!!.execSQL("DROP TABLE IF EXISTS table_back_drop")
                database!!.execSQL("DROP TABLE IF EXISTS table_playlist_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_playlist_categories")
                database!!.execSQL("DROP TABLE IF EXISTS table_favorite")
                database!!.execSQL("DROP TABLE IF EXISTS table_parental_control")
                database!!.execSQL("DROP TABLE IF EXISTS table_parental_controls_password")
                database!!.execSQL("DROP TABLE IF EXISTS table_favorite")
            }
            if (database != null) {
                database?.let { onCreate(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }

    /**
     * Narrower than dropAllTables: it drops only the movie, series and live stream and category
     * tables plus backdrops. Favourites, playlists, parental control and recent watches are kept,
     * and onCreate recreates the dropped tables empty.
     */
    fun resetDatabase() {
        try {
            database = writableDatabase
            if (database != null) {
                database!!.execSQL("DROP TABLE IF EXISTS table_movies_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_series_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_live_stream")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_movie")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_series")
                database!!.execSQL("DROP TABLE IF EXISTS table_categories_live")
                database!!.execSQL("DROP TABLE IF EXISTS table_back_drop")
            }
            if (database != null) {
                database?.let { onCreate(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }

    /**
     * Empties backdrops by dropping the table and creating it again directly. The onCreate call
     * that follows only creates whatever is still missing.
     */
    fun recreateBackDrop() {
        try {
            database = writableDatabase
            if (database != null) {
                database!!.execSQL("DROP TABLE IF EXISTS table_back_drop")
                database!!.execSQL(DataBaseHelper.buildStreamsTableSql("table_back_drop"))
                database?.let { onCreate(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logObject(e.cause.toString())
        }
    }
}
