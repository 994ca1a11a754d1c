package com.xp.core.repository

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.common.utils.extensions.parseLongOrZero
import com.xp.core.interfaces.EpgProgramCallBack
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.EPGHelper
import com.xp.database.DownloadsDataBase
import com.xp.database.EPGDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

/**
 * Application-wide singleton, so every caller shares these database handles. Most work is pushed
 * into the matching Task functions on a dispatcher from dispatcherProvider.
 */
@Singleton
class AppRepositoryImp @Inject constructor(
    @ApplicationContext val context: Context,
    val streamDatabase: StreamDataBase,
    val recentWatchDatabase: RecentWatchDataBase,
    val parentDatabase: ParentalControlDataBase,
    val downloadsDataBase: DownloadsDataBase,
    val epgDataBase: EPGDataBase,
    val epgHelper: EPGHelper,
    val dispatcherProvider: DispatcherProvider
) : AppRepository {

    /**
     * Each suspend wrapper switches to the named dispatcher before running its Task. It passes
     * this repository so the Task can reach the databases and helpers.
     */
    override suspend fun addToFavourite(stream: StreamDataModel?) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addToFavouriteTask(stream, this@AppRepositoryImp)

        }
    }

    override suspend fun deleteUserRecentWatch(streamType: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            deleteUserRecentWatchTask(this@AppRepositoryImp, streamType)

        }
    }

    override suspend fun filterList(filter: String?, lstSource: ArrayList<StreamDataModel?>?): ArrayList<StreamDataModel?> {
        // The only wrapper on the background dispatcher. No repository is passed, so filtering
        // works only on the given list.
        return withContext(dispatcherProvider.getBackgroundDispatcher()) {
            filterListTask(filter, lstSource)

        }
    }

    /**
     * Not suspend: the password lookup runs on the caller's thread.
     */
    override fun getProfilePassword(userId: String): String? {
        return parentDatabase.getProfileLockPassword(userId)
    }

    override suspend fun removeFromStream(stream: StreamDataModel?, streamType: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            removeFromStreamTask(stream, this@AppRepositoryImp, streamType)

        }
    }

    override suspend fun updateProfilePin(profilePin: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            updateProfilePinTask(this@AppRepositoryImp, profilePin)

        }
    }

    override suspend fun getStreamWithThread(
        oldestFirst: String?,
        searchText: String?,
        streamType: String?
    ): List<StreamDataModel?>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // The Task takes searchText before oldestFirst, which is the reverse of this method's
            // own parameter order.
            getStreamWithThreadTask(this@AppRepositoryImp, searchText, oldestFirst, streamType)

        }
    }

    override suspend fun getTotalCounts(
        catID: String?,
        whereCodition: String?,
        channelNumValue: String?
    ): Long {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getTotalCountsTask(this@AppRepositoryImp, catID, whereCodition, channelNumValue)

        }
    }

    override suspend fun getAllStreamData(
        catID: String?,
        whereCodition: String?,
        orderColmn: String?,
        searchText: String?
    ): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getAllStreamDataTask(this@AppRepositoryImp, catID, whereCodition, orderColmn, searchText)

        }
    }

    override suspend fun getAllStreamByPagination(
        oldestFirst: String?,
        searchText: String?,
        id: String?,
        perPageCount: Int,
        pageNumber: Int,
        streamType: String?
    ): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // Here the arguments go through in the same order as this method's parameters, with
            // the repository first.
            getAllStreamByPaginationTask(this@AppRepositoryImp, oldestFirst, searchText, id, perPageCount, pageNumber, streamType)

        }
    }


    /**
     * Not suspend: the read runs on the caller's thread.
     */
    override fun getParentalPassword(userId: String): String? {
        return parentDatabase.getPassword(userId)
    }

    override suspend fun oneCheckCount(
        tableName: String?,
        columnName: String?,
        value: String?
    ): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            oneCheckCountTask(this@AppRepositoryImp, tableName, columnName, value)

        }
    }

    override suspend fun getCategoryWithPagination(
        catTable: String?,
        isLive: Boolean,
        isAddAll: Boolean,
        pageCount: Int,
        catid: String?
    ): ArrayList<CategoryModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getCategoryWithPaginationTask(this@AppRepositoryImp, catTable, isAddAll)

        }
    }

    override suspend fun getRecentWatch(searchText: String?, id: String?): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getRecentWatchTask(this@AppRepositoryImp, searchText, id)

        }
    }

    override suspend fun getCategory(
        catTable: String?,
        whereCondition: String?,
        isAddAll: Boolean
    ): MutableList<CategoryModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getCategoryTask(this@AppRepositoryImp, catTable, whereCondition, isAddAll)

        }
    }

    override suspend fun getAllCategory(
        catTable: String?,
        isLive: Boolean,
        isAddAll: Boolean
    ): MutableList<CategoryModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getAllCategoryTask(this@AppRepositoryImp, catTable, isAddAll)

        }
    }

    override suspend fun addCategories(catList: ArrayList<CategoryModel>?, notIN: String?, isLive: Boolean): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addCategoriesTask(this@AppRepositoryImp, catList, notIN, isLive)

        }
    }

    override suspend fun deleteAllFromFavourite(notIN: String?, tableName: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            deleteAllFromFavouriteTask(this@AppRepositoryImp, notIN, tableName)

        }
    }

    override suspend fun handleEPGProgramNameAndTime(
        isLive: Boolean,
        metaData: ArrayList<StreamDataModel>?,
        callback: EpgProgramCallBack?
    ) {
        // EPG program name and time handling runs on the IO dispatcher, not the compute one.
        return withContext(dispatcherProvider.getIoDispatcher()) {
            handleEPGProgramNameAndTimeTask(this@AppRepositoryImp, isLive, metaData, callback)

        }
    }

    override suspend fun checkStreamIdExist(
        stream: StreamDataModel?,
        searchFlags: String?
    ): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // The stream comes before the repository here, unlike most Tasks.
            checkStreamIdExistTask(stream, this@AppRepositoryImp, searchFlags)

        }
    }

    override suspend fun handleM3uListFilter(itemArrayList: ArrayList<StreamDataModel>?): ArrayList<StreamDataModel> {
        // M3U list filtering runs on the IO dispatcher.
        return withContext(dispatcherProvider.getIoDispatcher()) {
            handleM3uListFilterTask(this@AppRepositoryImp, itemArrayList)

        }
    }

    override suspend fun getMasterSearch(
        query: String?,
        limit: Int,
        offset: Int
    ): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getMasterSearchTask(this@AppRepositoryImp, query, limit, offset)

        }
    }

    override fun getRecentWatchSeriesDirect(seriesId: String?): StreamDataModel? {
        val recentWatchDatabase = this.recentWatchDatabase
        // Rows are limited to the current user. The user id comes from shared preferences at call
        // time.
        val query = "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?"
        // A null seriesId becomes the text "null" through toString, so it matches only rows whose
        // series_id is literally that.
        val queryArgs = arrayOf(SharedPreferencesHandler.getUserId().toString(), seriesId.toString())
        return try {
            val writableDatabase: SQLiteDatabase? = recentWatchDatabase.writableDatabase
            // The handle is stored on the shared database object before the null check. That field
            // then holds whatever was opened here, even null.
            recentWatchDatabase.database = writableDatabase
            if (writableDatabase == null) {
                return null
            }
            // A null cursor also gives null, the same as no matching row.
            val cursor = writableDatabase.rawQuery(query, queryArgs) ?: return null
            cursor.use {
                var model: StreamDataModel? = null
                if (it.moveToFirst()) {
                    // Every row is visited and each one overwrites model, so the last matching row
                    // wins.
                    do {
                        model = RecentWatchDataBase.streamDataFromCursor(it)
                    } while (it.moveToNext())
                }
                model
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // e.cause may be null, in which case the logged text is "null".
            recentWatchDatabase.logObject(e.cause.toString())
            // Any failure gives null, so callers cannot tell an error from a missing row.
            null
        }
    }

    override suspend fun updateWatchTime(searchText: String?, time: Long): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            updateWatchTimeTask(this@AppRepositoryImp, searchText, time)

        }
    }

    override suspend fun updateEpisodeWatchTime(episodeId: Int?, time: Long): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            updateEpisodeWatchTimeTask(this@AppRepositoryImp, episodeId, time)

        }
    }

    override fun getMovieWatchTime(searchText: String?): Long {
        val recentWatchDatabase = this.recentWatchDatabase
        // The readable handle replaces whatever the shared database field held before.
        recentWatchDatabase.database = recentWatchDatabase.readableDatabase
        val query = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1"
        // Argument order follows the placeholders: stream_id first, then userid.
        val queryArgs = arrayOf(searchText.toString(), SharedPreferencesHandler.getUserId().toString())
        // Stays 0 when there is no database, no row, or an exception.
        var watchTime = 0L
        var cursor: Cursor? = null
        try {
            val database: SQLiteDatabase? = recentWatchDatabase.database
            if (database != null) {
                cursor = database.rawQuery(query, queryArgs)
            }
            if (cursor != null && cursor.moveToFirst()) {
                // With LIMIT 1 this body runs at most once.
                do {
                    // watchtime is read as text and converted with parseLongOrZero.
                    watchTime = cursor.getString(cursor.getColumnIndex("watchtime")).parseLongOrZero()
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            recentWatchDatabase.handleException(e)
            // The catch returns whatever was read before the failure, which is usually 0.
            return watchTime
        } finally {
            // Closing in finally releases the cursor on both the normal path and the error path.
            cursor?.close()
        }
        return watchTime
    }

    override fun getEpisodeWatchTime(episodeId: Int?): Long {
        val recentWatchDatabase = this.recentWatchDatabase
        // The user id and episodeId become text through toString. A null episodeId is sent as
        // "null".
        val userId = SharedPreferencesHandler.getUserId()
        val query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1"
        logDebugMessage("query", " $query")
        var watchTime = 0L
        try {
            val readableDatabase: SQLiteDatabase? = recentWatchDatabase.readableDatabase
            recentWatchDatabase.database = readableDatabase
            var cursor: Cursor? = null
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, arrayOf(episodeId.toString(), userId.toString()))
            }
            if (cursor != null && cursor.moveToFirst()) {
                // LIMIT 1 means at most one pass through this body.
                do {
                    watchTime = cursor.getString(cursor.getColumnIndex("watchtime")).parseLongOrZero()
                } while (cursor.moveToNext())
            }
            // The cursor is closed here only after a successful read.
            cursor?.close()
            return watchTime
        } catch (e: Exception) {
            recentWatchDatabase.handleException(e)
            // On failure the caller gets 0, the same as for an episode never watched.
            return watchTime
        }
    }

    override suspend fun deleteMovieWatchTime(searchText: String?, userId: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            deleteMovieWatchTimeTask(this@AppRepositoryImp, searchText, userId)

        }
    }

    override suspend fun getFileDownload(localPath: String?): StreamDataModel? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getFileDownloadTask(this@AppRepositoryImp, localPath)

        }
    }

    override suspend fun checkFileDownload(localPath: String?): kotlin.Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            checkFileDownloadTask(this@AppRepositoryImp, localPath)

        }
    }

    override suspend fun addRecentWatchEpisode(
        episodeSeasonModel: EpisodeSeasonModel?
    ): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addRecentWatchEpisodeTask(this@AppRepositoryImp, episodeSeasonModel)

        }
    }

    override suspend fun checkRecentWatchItemExist(sesId: String?, userId: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            checkRecentWatchItemExistTask(this@AppRepositoryImp, sesId, userId)

        }
    }

    override suspend fun addParentalControlCategory(catModel: CategoryModel?, aBoolean: Boolean): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addParentalControlCategoryTask(this@AppRepositoryImp, catModel, aBoolean)

            }
    }

    override suspend fun deleteParentalControlCategory(categoryId: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            deleteParentalControlCategoryTask(this@AppRepositoryImp, categoryId)

            }
    }

    override suspend fun createParentalPin(pin: String?) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            createParentalPinTask(this@AppRepositoryImp, pin)
        }
    }

    override suspend fun updateParentalPassword(pin: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            updateParentalPasswordTask(this@AppRepositoryImp, pin)
        }
    }

    override suspend fun getParentalControlCategory(streamType: String?, isAddAll: Boolean): ArrayList<CategoryModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getParentalControlCategoryTask(this@AppRepositoryImp, streamType, isAddAll)

            }
    }

    override suspend fun deleteAllCategoriesParentalControlByType(categoryType: String?) {

        return withContext(dispatcherProvider.getComputeDispatcher()){
            deleteAllCategoriesParentalControlByTypeTask(this@AppRepositoryImp, categoryType)
        }
    }

    override suspend fun addAllCategoriesParentalControlByDeleteExisting(
        list: MutableList<CategoryModel?>?,
        categoryType: String?
    ) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addAllCategoriesParentalControlByDeleteExistingTask(this@AppRepositoryImp, list, categoryType)
        }
    }

    override suspend fun handleEPG(): String? {
        // This runs on the network dispatcher and passes no repository, so the Task needs no
        // database handle from this class.
        return withContext(dispatcherProvider.getNetworkDispatcher()) {
            handleEPGTask()
        }
    }

    override suspend fun saveEPGThread(metaData: ArrayList<*>?) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            saveEPGThreadTask(this@AppRepositoryImp, metaData)

            }
    }

    override suspend fun getExternalEPG(stream: StreamDataModel?, position: Int): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // The Task takes position before stream.
            getExternalEPGTask(this@AppRepositoryImp, position, stream)

            }
    }

    override suspend fun deletePlaylist(userID: String?) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            deletePlaylistTask(this@AppRepositoryImp, userID)

        }
    }

    override suspend fun addAllStreamData(
        metaData: List<StreamDataModel>?,
        streamType: String?,
        isLive: Boolean
    ) {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addAllStreamDataTask(this@AppRepositoryImp, metaData, streamType, isLive)

            }
    }

    override suspend fun getChannelModel(thirdPartyKey: String?): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getChannelModelTask(this@AppRepositoryImp, thirdPartyKey)

        }
    }

    override suspend fun getStreamDataWithLimit(
        table: String?,
        userId: String?,
        keyId: String?,
        limit: Int
    ): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // The Task takes limit before keyId.
            getStreamDataWithLimitTask(this@AppRepositoryImp, table, userId, limit, keyId)

        }
    }

    override suspend fun addRecentWatchItem(stream: StreamDataModel?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            addRecentWatchItemTask(stream, this@AppRepositoryImp)

        }
    }

    override suspend fun checkCategoryLocked(categoryId: String?, streamType: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            // The Task takes streamType before categoryId, the reverse of this method's
            // parameters.
            checkCategoryLockedTask(this@AppRepositoryImp, streamType, categoryId)

        }
    }

    /**
     * Not suspend: it delegates straight to recentWatchDatabase on the caller's thread.
     */
    override fun checkItemExist(streamId: String?, userId: String?): Boolean {
        return recentWatchDatabase.hasRecentWatch(streamId, userId)
    }

    override suspend fun checkWatchEpisode(episodeId: Int?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            checkWatchEpisodeTask(this@AppRepositoryImp, episodeId)

        }
    }

    /**
     * Not suspend: it delegates straight to recentWatchDatabase on the caller's thread.
     */
    override fun checkWatchEpisodeExist(episodeId: Int?): Boolean {
        return recentWatchDatabase.isEpisodeWatched(episodeId)
    }

    override suspend fun countRecentWatchItems(streamType: String?): Int {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            countRecentWatchItemsTask(this@AppRepositoryImp, streamType)

        }
    }

    override suspend fun dropAllTable() {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            dropAllTableTask(this@AppRepositoryImp)

        }
    }

    override suspend fun dropBackDropTable() {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            dropBackDropTableTask(this@AppRepositoryImp)

        }
    }

    override suspend fun getCategoryNameById(categoryId: String?, streamType: String?): String? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getCategoryNameByIdTask(this@AppRepositoryImp, categoryId, streamType)

        }
    }

    override suspend fun getFilterCategory(streamType: String?, isAddAll: Boolean): ArrayList<CategoryModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getFilterCategoryTask(this@AppRepositoryImp, streamType, isAddAll)

        }
    }

    override suspend fun getRecentAdded(streamType: String?): ArrayList<StreamDataModel>? {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            getRecentAddedTask(this@AppRepositoryImp, streamType)

        }
    }

    override suspend fun updateEpisode(episodeId: Int?, episodeNumber: Int, seriesId: String?): Boolean {
        return withContext(dispatcherProvider.getComputeDispatcher()) {
            updateEpisodeTask(this@AppRepositoryImp, episodeId, episodeNumber, seriesId)

        }
    }

    /**
     * Built-in pseudo categories use negative ids: -1 All, -2 UnCategories, -3 FAVORITES, -4
     * Recent Watch. These do not collide with ids from the source lists.
     */
    companion object {

        // Inserts the built-in pseudo categories (favourites, uncategorised, recent watch, all) unless hidden
        @JvmStatic
        fun addDefaultCategories(
            repository: AppRepositoryImp,
            categories: ArrayList<CategoryModel>,
            categoryType: String?,
            hideFavourites: Boolean,
            hideUncategorized: Boolean,
            hideRecentWatch: Boolean,
            hideAll: Boolean,
            isAddAll: Boolean
        ) {
            // Insert order decides the final layout. Favourites go to the front, uncategorised to
            // the end, then recent watch and All each take index 0. With nothing hidden, [A, B]
            // becomes [All, Recent Watch, FAVORITES, A, B, UnCategories].
            if (!hideFavourites) {
                val model = CategoryModel()
                model.categoryName = "FAVORITES"
                model.categoryType = categoryType
                model.categoryId = "-3"
                // This is inserted at the front, so a later front insert pushes it one place back.
                categories.add(0, model)
            }
            if (!hideUncategorized) {
                val model = CategoryModel()
                model.categoryName = "UnCategories"
                model.count = model.count
                model.categoryType = categoryType
                model.categoryId = "-2"
                // Appended, so it always sits after every category already in the list.
                categories.add(model)
            }
            if (!hideRecentWatch) {
                val model = CategoryModel()
                model.categoryName = "Recent Watch"
                model.count = model.count
                model.categoryType = categoryType
                model.categoryId = "-4"
                // Inserted at index 0, ahead of FAVORITES when both are shown.
                categories.add(0, model)
            }
            // All is dropped only when it is hidden and isAddAll is false. isAddAll true forces it
            // in even if the preference hides it.
            if (hideAll && !isAddAll) {
                return
            }
            val model = CategoryModel()
            model.categoryName = "All"
            model.categoryType = categoryType
            model.categoryId = "-1"
            // Added last at index 0, so when present All is always first.
            categories.add(0, model)
        }

        // Reads the "hide" preference of a built-in category; unknown combinations count as hidden
        @JvmStatic
        fun isCategoryHidden(repository: AppRepositoryImp, streamType: String, categoryKey: String): Boolean {
            // Each preference defaults to false, so a built-in category is shown until the user
            // hides it. The keys differ per stream type, including the "Enable" suffix on the
            // uncategorised ones.
            when (streamType) {
                "movie" -> when (categoryKey) {
                    "fav" -> return SharedPreferencesHandler.getBoolean("hideFavMovie", false)
                    "all" -> return SharedPreferencesHandler.getBoolean("hideAllMovieCat", false)
                    "un" -> return SharedPreferencesHandler.getBoolean("hideUnCategoryMovieEnable", false)
                    "recent" -> return SharedPreferencesHandler.getBoolean("hideRecentWatchMovie", false)
                }
                "live" -> when (categoryKey) {
                    "fav" -> return SharedPreferencesHandler.getBoolean("hideFavLive", false)
                    "all" -> return SharedPreferencesHandler.getBoolean("hideAllLiveCat", false)
                    "un" -> return SharedPreferencesHandler.getBoolean("hideUnCategoryLiveEnable", false)
                    "recent" -> return SharedPreferencesHandler.getBoolean("hideRecentWatchLive", false)
                }
                "series" -> when (categoryKey) {
                    "fav" -> return SharedPreferencesHandler.getBoolean("hideFavSeries", false)
                    "all" -> return SharedPreferencesHandler.getBoolean("hideAllSeriesCat", false)
                    "un" -> return SharedPreferencesHandler.getBoolean("hideUnCategorySeriesEnable", false)
                    "recent" -> return SharedPreferencesHandler.getBoolean("hideRecentWatchSeries", false)
                }
            }
            // Reached for any stream type other than movie, live or series, or any key other than
            // fav, all, un or recent.
            return true
        }
    }

}
