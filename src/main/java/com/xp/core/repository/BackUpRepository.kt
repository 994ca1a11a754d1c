/*
 * Turns the app's stored data (external players, favourite and playlist streams, playlist and
 * parental-control categories, profiles, recently watched movies and series, and preference
 * settings) into org.json values for a backup, and inserts such values back into the databases on
 * restore. Most backUp methods read one source on the compute dispatcher and return a JSONArray,
 * or null when the source is empty. backUpFavorites, backUpPlayList and backUpRecentMovieLive
 * instead return whatever BackupHelper.toJsonArray builds, and settingBackup returns a JSONObject.
 * Each restore method first parses its array into a model list, then writes only if that list is
 * non-empty. clearAppAllDataOnly drops and recreates tables, and the restore paths that write
 * through a database handle only insert, so rows already present stay beside restored ones unless
 * the tables were cleared first.
 */
package com.xp.core.repository

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteFullException
import com.google.gson.Gson
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.core.utils.CommonUtils
import com.xp.core.utils.helpers.BackupHelper
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.MultiUserDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Single shared instance that holds the five database helpers as public properties and takes its
 * coroutine dispatchers from dispatcherProvider. Several methods assign a helper's shared database
 * field before using it, so that field reflects whichever method ran last.
 */
@Singleton
class BackUpRepository @Inject constructor(
    val streamDatabase: StreamDataBase,
    val recentWatchDatabase: RecentWatchDataBase,
    val parentalControlDatabase: ParentalControlDataBase,
    val multiUserDatabase: MultiUserDataBase,
    val externalPlayerDatabase: ExternalPlayerDataBase,
    private val dispatcherProvider: DispatcherProvider,
    backupHelper: BackupHelper
) {

    /**
     * Writes each player as an object with the keys "appname" and "packagename", the same two
     * column names restoreExternalPlayer inserts into table_external_player.
     */
    suspend fun backUpExternalPlayer() = withContext(dispatcherProvider.computeDispatcher) {
        val externalPlayerModels = externalPlayerDatabase.getAllExternalPlayers()
        // Stays null when the table is empty, so callers get null rather than an empty array and
        // must handle both.
        var playerJSONArray: JSONArray? = null
        if(externalPlayerModels.isNotEmpty()) {
            playerJSONArray = JSONArray()
            externalPlayerModels.forEach {
                val jsonObject = JSONObject().apply {
                    put("appname", it.appName)
                    put("packagename", it.packageName)
                }
                playerJSONArray.put(jsonObject)
            }
        }
        playerJSONArray
    }

    suspend fun backUpFavorites() = withContext(dispatcherProvider.computeDispatcher) {
        // The first argument to toJsonArray is the label that restoreStream later receives as
        // streamType; any label other than "recent_watch_movie" is routed to
        // streamDatabase.saveStreams on restore.
        val streams = streamDatabase.getStreams("all", "favourite", "all", "")
        BackupHelper.toJsonArray("favourite", streams)
    }

    /**
     * Emits six keys per profile: p1, p2 and p3 are written under "username", "password" and
     * "url". restoreMultiUser reads back exactly these six keys.
     */
    suspend fun backUpMultiUser() = withContext(dispatcherProvider.computeDispatcher) {
        val playList = multiUserDatabase.getAllProfiles()
        var playListJSONArray: JSONArray? = null
        if (playList.isNotEmpty()) {
            playListJSONArray = JSONArray()
            playList.forEach {
                val jsonObject = JSONObject().apply {
                    put("userid", it.userid)
                    put("username", it.p1)
                    put("password", it.p2)
                    put("url", it.p3)
                    put("type", it.type)
                    put("name", it.name)
                }
                playListJSONArray.put(jsonObject)
            }
        }
        playListJSONArray
    }

    suspend fun backUpParentalControl() = withContext(dispatcherProvider.computeDispatcher) {
        // The four keys per category match the columns restorePlaylistCat inserts when its table
        // argument is "table_parental_control".
        val parentalControl = parentalControlDatabase.getCategories("all", false)
        var playListJSONArray: JSONArray? = null
        if (parentalControl.isNotEmpty()) {
            playListJSONArray = JSONArray()
            parentalControl.forEach {
                val jsonObject = JSONObject().apply {
                    put("userid", it.userId)
                    put("category_id", it.categoryId)
                    put("category_name", it.categoryName)
                    put("category_type", it.categoryType)
                }
                playListJSONArray.put(jsonObject)
            }
        }
        playListJSONArray
    }

    suspend fun backUpPlayList() = withContext(dispatcherProvider.computeDispatcher) {
        // Same query shape as backUpFavorites with "playlist" in the second slot, so the array is
        // restored through restoreStream with streamType "playlist".
        val playList = streamDatabase.getStreams("all", "playlist", "all", "")
        BackupHelper.toJsonArray("playlist", playList)
    }

    suspend fun backUpPlayListCategory() = withContext(dispatcherProvider.computeDispatcher) {
        // Uses the same four keys as backUpParentalControl, so both arrays go through
        // restorePlaylistCat and only its table argument decides the destination.
        val playListCategory = streamDatabase.getCategories("playlist_category", "all", true)
        var playListCategoryJSONArray: JSONArray? = null
        if (playListCategory.isNotEmpty()) {
            playListCategoryJSONArray = JSONArray()
            playListCategory.forEach {
                val jsonObject = JSONObject().apply {
                    put("userid", it.userId)
                    put("category_id", it.categoryId)
                    put("category_name", it.categoryName)
                    put("category_type", it.categoryType)
                }
                playListCategoryJSONArray.put(jsonObject)
            }
        }
        playListCategoryJSONArray
    }

    /**
     * Reads the recent-watch table newest first (id DESC) and passes the rows through
     * filterLockedStreams before serialising. SQL and other exceptions go to the database's
     * handlers instead of propagating, so the method still returns a result built from whatever
     * list it holds at that point.
     */
    suspend fun backUpRecentMovieLive() = withContext(dispatcherProvider.computeDispatcher) {
        var list: ArrayList<StreamDataModel> = ArrayList()
        var cursor: Cursor? = null
        try {
            // The readable handle is stored in the helper's shared field, and the query below goes
            // through that field, so a null field yields a null cursor and an empty list.
            recentWatchDatabase.database = recentWatchDatabase.readableDatabase
            val query = "SELECT * FROM table_recent_watches ORDER BY id DESC"
            cursor = recentWatchDatabase.database?.rawQuery(query, null)
            if (cursor != null) {
                // moveToFirst returns false on an empty result, which skips the do/while loop.
                // Without this check, the first streamDataFromCursor call would read from an
                // invalid row position.
                if (cursor.moveToFirst()) {
                    do {
                        val customStreams: StreamDataModel =
                            RecentWatchDataBase.streamDataFromCursor(cursor)
                        list.add(customStreams)
                    } while (cursor.moveToNext())
                }
            }
            // Reassigns list with the filtered result; if an exception is thrown earlier in the
            // try, this step does not run.
            list = recentWatchDatabase.filterLockedStreams("all",list)

        } catch (sqlEx: SQLException) {
            recentWatchDatabase.handleSqlException(sqlEx)
        } catch (ex: Exception) {
            recentWatchDatabase.handleException(ex)
        } finally {
            // Closing in finally releases the cursor on success and after both caught exception
            // types.
            cursor?.close()
        }

        BackupHelper.toJsonArray("recent_watch_movie", list)
    }

    /**
     * Reads table_series_recent_watch newest first and writes 19 keys per episode, including "id"
     * and "season". restoreRecentSeries relies on Gson mapping these keys back onto
     * EpisodeSeasonModel.
     */
    suspend fun backUpRecentSeries() = withContext(dispatcherProvider.computeDispatcher) {
        var seasonsList: ArrayList<EpisodeSeasonModel> = java.util.ArrayList()
        logDebugMessage(
            "query", "Recent Watch " + "SELECT * FROM table_series_recent_watch ORDER BY id DESC"
        )
        var cursor: Cursor? = null
        try {
            // The handle is kept in the shared database field, which the rawQuery below reads
            // through a safe call.
            recentWatchDatabase.database = recentWatchDatabase.writableDatabase
            cursor = recentWatchDatabase.database?.rawQuery("SELECT * FROM table_series_recent_watch ORDER BY id DESC", null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        val customStreams =
                            RecentWatchDataBase.episodeSeasonFromCursor(cursor)
                        seasonsList.add(customStreams)
                    } while (cursor.moveToNext())
                }
            }
        } catch (ex: Exception) {
            recentWatchDatabase.handleException(ex)
        } finally {
            cursor?.close()
        }

        // Null rather than an empty array when no rows were read, including when the query threw
        // before any row was added.
        var playListJSONArray: JSONArray? = null
        if (seasonsList.isNotEmpty()) {
            playListJSONArray = JSONArray()
            seasonsList.forEach {
                val jsonObject = JSONObject().apply {
                    put("id", it.id)
                    put("userid", it.userId)
                    put("name", it.name)
                    put("title", it.title)
                    put("series_id", it.seriesId)
                    put("stream_icon", it.image)
                    put("movie_image", it.movieimage)
                    put("added", it.added)
                    put("category_id", it.categoryId)
                    put("container_extension", it.containerExtension)
                    put("plot", it.plot)
                    put("casts", it.cast)
                    put("releasedate", it.releasedate)
                    put("rating", it.rating)
                    put("backdrop_path", it.backdropPath)
                    put("description", it.description)
                    put("duration", it.duration)
                    put("watchtime", it.watchTime)
                    put("season", it.seasonNumber)
                }
                playListJSONArray.put(jsonObject)
            }
        }
        playListJSONArray
    }

    /**
     * Runs on the IO dispatcher and clears everything in a fixed order: stream tables, then the
     * profile and external-player tables, then caches and preferences, then the recent-watch and
     * parental-control tables. Only the two drop-and-recreate blocks are wrapped in try, so an
     * exception from dropAllTables or the later reset calls propagates and skips the remaining
     * steps.
     */
    suspend fun clearAppAllDataOnly() = withContext(dispatcherProvider.ioDispatcher) {
        streamDatabase.dropAllTables()
        try {


            // The multi-user handle is always reassigned here, while the external-player block
            // below opens a handle only when the field is null.
            multiUserDatabase.database = multiUserDatabase.writableDatabase

            // The table is dropped with IF EXISTS and then recreated from createTableSql, so it
            // exists again but empty. Without the recreate, the inserts in restoreMultiUser would
            // have no multi_users table to write to.
            multiUserDatabase.database?.let { db ->
                db.execSQL("DROP TABLE IF EXISTS multi_users")
                db.execSQL(multiUserDatabase.createTableSql)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // If the exception has no cause, Kotlin's null-safe toString logs the text "null".
            multiUserDatabase.logObject(e.cause.toString())
        }
        // The CREATE statement is read before the handle is opened, and the drop/recreate pair
        // below follows the same pattern as the multi_users block.
        val createExternalTable = externalPlayerDatabase.createTableSql
        if (externalPlayerDatabase.database == null) {
            externalPlayerDatabase.database = externalPlayerDatabase.writableDatabase
        }
        try {
            externalPlayerDatabase.database?.let {
                it.execSQL("DROP TABLE IF EXISTS table_external_player")
                it.execSQL(createExternalTable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // clearCaches runs before resetPreferencesAndCaches, and both run even if either
        // drop/recreate block above failed, because those failures are caught.
        CommonUtils.clearCaches()

        CommonUtils.resetPreferencesAndCaches()
        recentWatchDatabase.resetTables()
        parentalControlDatabase.resetTables()

    }

    /**
     * Parses each element with Gson into ExternalPlayerModelClass, then inserts only players whose
     * appName and packageName are both non-empty. getJSONObject sits outside the try, so an
     * element that is not an object throws out of the method, while a Gson failure skips just that
     * element. The final if has no else, so the method yields no useful value.
     */
    suspend fun restoreExternalPlayer(externalPlayerJSONArray: JSONArray?) = withContext(dispatcherProvider.computeDispatcher) {
        var playerObj: ArrayList<ExternalPlayerModelClass?>? = null
        if (externalPlayerJSONArray != null && externalPlayerJSONArray.length() > 0) {
            val gson = Gson()
            logDebugMessage("BackupManager","ExternalPlayer->$externalPlayerJSONArray")
            for (i in 0 until externalPlayerJSONArray.length()) {
                val gsonObject = externalPlayerJSONArray.getJSONObject(i)
                try {
                    // The list is created as soon as any element reaches the try, so a non-empty
                    // array whose elements all fail to parse leaves an empty list. The
                    // isNullOrEmpty check below covers that case.
                    if(playerObj == null) {
                        playerObj = ArrayList()
                    }
                    val player = gson.fromJson(gsonObject.toString(), ExternalPlayerModelClass::class.java)
                    // Only non-null players are added, which is what makes the player!! below
                    // hold.
                    if (player != null) {
                        playerObj.add(player)
                    }
                }catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // The writable handle is opened inside the try, so a failure to open is caught by the same
        // handlers as the inserts. SQLiteFullException is caught separately but handled the same
        // way.
        if (!playerObj.isNullOrEmpty()) {
            try {
                externalPlayerDatabase.database = externalPlayerDatabase.writableDatabase
                for (player in playerObj) {
                    if (player!!.appName.isNotEmpty() && player.packageName.isNotEmpty()) {
                        // A new ContentValues is built for each player, and the row id that insert
                        // returns is not checked.
                        val cv = ContentValues()
                        cv.put("appname", player.appName)
                        cv.put("packagename", player.packageName)
                        externalPlayerDatabase.database.let { db -> db?.insert("table_external_player", null, cv) }
                    }
                }
            } catch (e: SQLiteFullException) {
                e.printStackTrace()
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds each profile by hand from the six keys backUpMultiUser writes, so a missing key
     * leaves that model field at its default. Returns true only when the last insert returned a
     * positive row id. For example, with three profiles where the first two insert and the last
     * returns -1, the result is false. Any caught exception also leaves it false.
     */
    suspend fun restoreMultiUser(multiUserJSONArray: JSONArray?): Boolean = withContext(dispatcherProvider.computeDispatcher) {
        var resultBool = false
        var playerObj: ArrayList<MultiUserDBModel?>? = null
        if (multiUserJSONArray != null && multiUserJSONArray.length() > 0) {

            for (i in 0 until multiUserJSONArray.length()) {
                val gsonObject = multiUserJSONArray.getJSONObject(i)
                try {
                    if (playerObj == null) playerObj = ArrayList()

                    var multiUserDBModel = MultiUserDBModel()

                    // On Android, org.json's getString coerces non-string values such as numbers
                    // to text, so a numeric userid still restores as a string.
                    if (gsonObject.has("userid")) multiUserDBModel.userid = gsonObject.getString("userid")
                    if (gsonObject.has("name")) multiUserDBModel.name = gsonObject.getString("name")
                    if (gsonObject.has("type")) multiUserDBModel.type = gsonObject.getString("type")
                    if (gsonObject.has("username")) multiUserDBModel.p1 = gsonObject.getString("username")
                    if (gsonObject.has("password")) multiUserDBModel.p2 = gsonObject.getString("password")
                    if (gsonObject.has("url")) multiUserDBModel.p3 = gsonObject.getString("url")

                    playerObj.add(multiUserDBModel)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        if (!playerObj.isNullOrEmpty()) {
            try {
                multiUserDatabase.database = multiUserDatabase.writableDatabase
                // One ContentValues is reused across the loop. It stays correct because all six
                // columns are put again on each pass, replacing the previous profile's values.
                val cv = ContentValues()
                var result: Long = -1
                for (player in playerObj) {
                    cv.put("username", player!!.p1)
                    cv.put("password", player.p2)
                    cv.put("url", player.p3)
                    cv.put("name", player.name)
                    cv.put("type", player.type)
                    // A profile without a userid gets a fresh one from generateUserId instead of a
                    // null column.
                    val userId = player.userid ?: MultiUserDataBase.generateUserId()
                    cv.put("userid", userId)
                    // If the database field is null the result becomes 0, which counts as failure
                    // in the check below.
                    result = multiUserDatabase.database?.insert("multi_users", null, cv) ?: 0
                }
                resultBool = result > 0
            } catch (e: SQLiteFullException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                multiUserDatabase.logObject(e.cause.toString())
            }
        }
        resultBool
    }

    /**
     * databaseTable chooses the destination. Only the exact string "table_parental_control"
     * inserts rows into the parental-control database, and any other value sends the list to
     * streamDatabase.saveCategories as "playlist_category". Gson failures are swallowed per
     * element.
     */
    suspend fun restorePlaylistCat(categoryJSONArray: JSONArray?,databaseTable: String) = withContext(dispatcherProvider.computeDispatcher) {
        var categoryObj: ArrayList<CategoryModel>? = null
        if (categoryJSONArray != null && categoryJSONArray.length() > 0) {
            val gson = Gson()
            logDebugMessage("BackupManager","Playlist Category->$categoryJSONArray")
            for (i in 0 until categoryJSONArray.length()) {
                val gsonObject = categoryJSONArray.getJSONObject(i)
                var categoryModelClass: CategoryModel? = null
                try {
                    categoryModelClass = gson.fromJson(gsonObject.toString(), CategoryModel::class.java)
                } catch (ignored: Exception) { }
                // Created even when Gson failed for this element, so an array of unparseable
                // objects ends as an empty list and nothing is written.
                if(categoryObj == null) {
                    categoryObj = ArrayList()
                }
                if (categoryModelClass != null) {
                    categoryObj.add(categoryModelClass)
                }
            }
        }
        if (!categoryObj.isNullOrEmpty()) {
            if(databaseTable == "table_parental_control") {
                // writableDatabase is obtained outside the try, so an error while opening it
                // propagates instead of being logged.
                val db = parentalControlDatabase.writableDatabase
                try {
                    for (category in categoryObj) {
                        val cv = ContentValues()
                        // The four column names match the keys backUpParentalControl and
                        // backUpPlayListCategory emit.
                        cv.put("userid", category?.userId)
                        cv.put("category_id", category?.categoryId)
                        cv.put("category_type", category?.categoryType)
                        cv.put("category_name", category?.categoryName)
                        db?.insert("table_parental_control", null, cv)
                    }
                } catch (e: SQLiteFullException) {
                    e.printStackTrace()
                    parentalControlDatabase.logObject(e.cause.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    parentalControlDatabase.logObject(e.cause.toString())
                }
            }else {
                // The parsed list and the fixed "playlist_category" type are handed to
                // streamDatabase.saveCategories.
                streamDatabase.saveCategories(categoryObj, "playlist_category", true)
            }
        }
    }

    /**
     * Parses each element with Gson into EpisodeSeasonModel, skipping elements that fail, then
     * inserts every parsed episode into table_series_recent_watch using values built by
     * episodeSeasonToValues with that episode's own userId.
     */
    suspend fun restoreRecentSeries(recentSeriesJSONArray: JSONArray?) = withContext(dispatcherProvider.computeDispatcher) {
        var categoryObj: ArrayList<EpisodeSeasonModel?>? = null
        if (recentSeriesJSONArray != null && recentSeriesJSONArray.length() > 0) {
            val gson = Gson()
            logDebugMessage("BackupManager","Recent Series Watch->$recentSeriesJSONArray")
            for (i in 0 until recentSeriesJSONArray.length()) {
                val gsonObject = recentSeriesJSONArray.getJSONObject(i)
                var categoryModelClass: EpisodeSeasonModel? = null
                try {
                    categoryModelClass = gson.fromJson(gsonObject.toString(), EpisodeSeasonModel::class.java)
                } catch (ignored: Exception) { }
                // As in restorePlaylistCat, the list exists once any element has been visited,
                // even if every parse failed.
                if(categoryObj == null) {
                    categoryObj = ArrayList()
                }
                if (categoryModelClass != null) {
                    categoryObj.add(categoryModelClass)
                }
            }
        }

            if (!categoryObj.isNullOrEmpty()) {
                // The writable handle is assigned outside the try, so an error while opening it
                // propagates instead of reaching the catch below.
                recentWatchDatabase.database = recentWatchDatabase.writableDatabase
                try {
                    if(categoryObj.isNotEmpty()) {
                        for (i in categoryObj) {
                            val cv = RecentWatchDataBase.episodeSeasonToValues(i!!, i.userId)
                            recentWatchDatabase.database?.insert("table_series_recent_watch", null, cv)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    recentWatchDatabase.logObject(e.cause.toString())
                } finally {
                    recentWatchDatabase.endTransaction()
                }
            }
    }

    /**
     * Parses each element with Gson and falls back to copying known keys one by one when Gson
     * throws. For example, an object whose value type does not fit a model field still restores
     * every listed key as text. The list then goes to table_recent_watches when streamType is
     * "recent_watch_movie", or to streamDatabase.saveStreams for any other label, such as
     * "favourite" or "playlist".
     */
    suspend fun restoreStream(streamsJSONArray: JSONArray?, streamType: String) = withContext(dispatcherProvider.computeDispatcher) {
        var streamsObj: ArrayList<StreamDataModel>? = null
        if (streamsJSONArray != null && streamsJSONArray.length() > 0) {
            val gson = Gson()
            for (i in 0 until streamsJSONArray.length()) {
                val gsonObject = streamsJSONArray.getJSONObject(i)
                //if has data then parse it or if has error while parsing then set it to constructor
                var streamDataModel: StreamDataModel? = null
                try {
                    // The !! turns a null Gson result into an exception, so the fallback below
                    // also handles that case.
                    streamDataModel = gson.fromJson<StreamDataModel>(gsonObject.toString(), StreamDataModel::class.java)!!
                } catch (e: Exception) {
                    // The fallback reads keys exactly as spelled here, for example "releaseDate"
                    // in camel case and "rating_based_star" into rating5based. A backup key
                    // spelled differently is not copied.
                    streamDataModel = StreamDataModel()
                    if (gsonObject.has("userid")) streamDataModel.userId = gsonObject.getString("userid")
                    if (gsonObject.has("name")) streamDataModel.name = gsonObject.getString("name")
                    if (gsonObject.has("num")) streamDataModel.num = gsonObject.getString("num")
                    if (gsonObject.has("stream_id")) streamDataModel.streamId = gsonObject.getString("stream_id")
                    if (gsonObject.has("series_id")) streamDataModel.seriesId = gsonObject.getString("series_id")
                    if (gsonObject.has("stream_icon")) streamDataModel.streamIcon = gsonObject.getString("stream_icon")
                    if (gsonObject.has("stream_type")) streamDataModel.streamType = gsonObject.getString("stream_type")
                    if (gsonObject.has("container_extension")) streamDataModel.containerExtension = gsonObject.getString("container_extension")
                    if (gsonObject.has("actors")) streamDataModel.actors = gsonObject.getString("actors")
                    if (gsonObject.has("genre")) streamDataModel.genre = gsonObject.getString("genre")
                    if (gsonObject.has("backdrop_path")) streamDataModel.backdropPath = gsonObject.getString("backdrop_path")
                    if (gsonObject.has("youtube_trailer")) streamDataModel.youtubeTrailer = gsonObject.getString("youtube_trailer")
                    if (gsonObject.has("director")) streamDataModel.director = gsonObject.getString("director")
                    if (gsonObject.has("added")) streamDataModel.added = gsonObject.getString("added")
                    if (gsonObject.has("last_modified")) streamDataModel.lastModified = gsonObject.getString("last_modified")
                    if (gsonObject.has("rating")) streamDataModel.rating = gsonObject.getString("rating")
                    if (gsonObject.has("rating_based_star")) streamDataModel.rating5based = gsonObject.getString("rating_based_star")
                    if (gsonObject.has("duration")) streamDataModel.duration = gsonObject.getString("duration")
                    if (gsonObject.has("releaseDate")) streamDataModel.releaseDate = gsonObject.getString("releaseDate")
                    if (gsonObject.has("category_name")) streamDataModel.categoryName = gsonObject.getString("category_name")
                    if (gsonObject.has("category_id")) streamDataModel.categoryId = gsonObject.getString("category_id")
                    if (gsonObject.has("playlist_category_id")) streamDataModel.playlistCategoryId = gsonObject.getString("playlist_category_id")
                    if (gsonObject.has("plot")) streamDataModel.plot = gsonObject.getString("plot")
                    if (gsonObject.has("description")) streamDataModel.description = gsonObject.getString("description")
                    if (gsonObject.has("casts")) streamDataModel.cast = gsonObject.getString("casts")
                    if (gsonObject.has("cover")) streamDataModel.cover = gsonObject.getString("cover")
                    if (gsonObject.has("cover_big")) streamDataModel.coverBig = gsonObject.getString("cover_big")
                    if (gsonObject.has("movie_image")) streamDataModel.movieImage = gsonObject.getString("movie_image")
                    if (gsonObject.has("epg_channel_id")) streamDataModel.epgChannelId = gsonObject.getString("epg_channel_id")
                    if (gsonObject.has("tv_archive")) streamDataModel.tvArchive = gsonObject.getString("tv_archive")
                    if (gsonObject.has("watchtime")) streamDataModel.watchTime = gsonObject.getString("watchtime")
                }
                // Unlike the other restore methods, every visited element is added, because either
                // Gson or the fallback always produces a model.
                if(streamsObj == null) {
                    streamsObj = ArrayList()
                }
                streamsObj.add(streamDataModel)
            }
        }

        if (!streamsObj.isNullOrEmpty()) {
            // Exact string match on the label that backUpRecentMovieLive passes to toJsonArray.
            if(streamType == "recent_watch_movie") {
                logDebugMessage(streamType, "list->$streamsObj")
                if (streamsObj.isNotEmpty()) {
                    // Holds the last insert result for the log in finally. It is -1 if nothing was
                    // inserted or the database field is null.
                    var l: Long = -1
                    try {
                        recentWatchDatabase.database = recentWatchDatabase.writableDatabase
                        for (i in streamsObj) {
                            // Each row's values come from streamDataToValues with the stream's own
                            // userId, so restored rows keep the user they were backed up under.
                            val cv = RecentWatchDataBase.streamDataToValues(i!!, i.userId)
                            l = recentWatchDatabase.database?.insert("table_recent_watches", null, cv) ?: -1
                        }
                    } catch (sqlEx: SQLException) {
                        recentWatchDatabase.handleSqlException(sqlEx)
                    } catch (ex: Exception) {
                        recentWatchDatabase.handleException(ex)
                    } finally {
                        // Runs in finally, so the log also appears after a handled exception and
                        // reports the last value assigned.
                        recentWatchDatabase.logObject("Recent Watch time added in Recent watch table result->$l")
                    }
                }
            }
            else {
                logDebugMessage(streamType, "list->$streamsObj")
                // The true flag and the streamType label are passed unchanged to saveStreams.
                streamDatabase.saveStreams(streamsObj, streamType, true)
            }
        }
    }


    /**
     * Reads the preferences on the IO dispatcher into one JSONObject, using the defaults given
     * here when a key is unset. For example, themes becomes 1, each player name and package
     * becomes "Native Player", and epg_time_shift becomes "0".
     */
    suspend fun settingBackup() = withContext(dispatcherProvider.ioDispatcher) {
        JSONObject().apply {
            put("themes", SharedPreferencesHandler.getInt("themes", 1))
            put("language", SharedPreferencesHandler.getLanguage())
            put("time_format", SharedPreferencesHandler.getTimeFormat())
            // The value stored under the preference key "live_format" is exported under the JSON
            // key "stream_format", so anything restoring it must map the name back.
            put("stream_format", SharedPreferencesHandler.getString("live_format", ""))
            put("catchup_player_package_name", SharedPreferencesHandler.getString("catchup_player_package_name", "Native Player"))
            put("catchup_player_name", SharedPreferencesHandler.getString("catchup_player_name", "Native Player"))
            put("series_player_package_name", SharedPreferencesHandler.getString("series_player_package_name", "Native Player"))
            put("series_player_name", SharedPreferencesHandler.getString("series_player_name", "Native Player"))
            put("live_player_package_name", SharedPreferencesHandler.getString("live_player_package_name", "Native Player"))
            put("live_player_name", SharedPreferencesHandler.getString("live_player_name", "Native Player"))
            // The key keeps its capital "M" both when reading the preference and in the JSON,
            // unlike "movie_player_name" below.
            put("Movie_player_package_name", SharedPreferencesHandler.getString("Movie_player_package_name", "Native Player"))
            put("movie_player_name", SharedPreferencesHandler.getString("movie_player_name", "Native Player"))
            put("epg_time_shift", SharedPreferencesHandler.getString("epg_time_shift", "0"))
            put("subTitleEnable", SharedPreferencesHandler.getBoolean("subTitleEnable", true))
            put("hideParentalLockedCat", SharedPreferencesHandler.getBoolean("hideParentalLockedCat", true))
            put("autoBootEnable", SharedPreferencesHandler.getBoolean("autoBootEnable", false))
            put("auto_play_next_series", SharedPreferencesHandler.getBoolean("auto_play_next_series", true))
            // Read through a dedicated helper rather than getBoolean, so its default is not set
            // here; the same holds for hideLiveTv below.
            put("auto_play_next_movies", SharedPreferencesHandler.isAutoPlayNextMovies())

            put("hideAllLiveCat", SharedPreferencesHandler.getBoolean("hideAllLiveCat", false))
            put("hideAllMovieCat", SharedPreferencesHandler.getBoolean("hideAllMovieCat", false))
            put("hideAllSeriesCat", SharedPreferencesHandler.getBoolean("hideAllSeriesCat", false))
            put("hideLiveTv", SharedPreferencesHandler.isHideLiveTv())
        }
    }
}
