/*
 * Implements the app's repository as an injected singleton that hands nearly every call to a
 * separate task, after switching to a dispatcher from DispatcherProvider. A task is either a
 * top-level function imported under a "...Task" alias or a command object built with its arguments
 * and invoked at once. Many of these tasks receive this instance, so they can reach the databases
 * and helpers held in its constructor properties. A few reads run directly on the caller's thread:
 * passwords, watch times, recent-watch lookups and episode checks. The largest piece builds a
 * stream type's category list, either from per-type singleton caches or from stored categories
 * plus negative-id pseudo categories controlled by SharedPreferences hide flags.
 */
package com.xp.core.repository

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.xp.common.models.epg.EPGModel
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.files.FileModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.logObject
import com.xp.common.utils.extensions.parseLongOrZero
import com.xp.core.R
import com.xp.core.interfaces.EpgProgramCallBack
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.core.repository.getAllCategory as getAllCategoryTask
import com.xp.core.repository.getAllStreamByPagination as getAllStreamByPaginationTask
import com.xp.core.repository.getAllStreamData as getAllStreamDataTask
import com.xp.core.repository.getCategory as getCategoryTask
import com.xp.core.repository.getCategoryNameById as getCategoryNameByIdTask
import com.xp.core.repository.getCategoryWithPagination as getCategoryWithPaginationTask
import com.xp.core.repository.getChannelModel as getChannelModelTask
import com.xp.core.repository.getExternalEpg as getExternalEPGTask
import com.xp.core.repository.getFileDownload as getFileDownloadTask
import com.xp.core.repository.getMasterSearch as getMasterSearchTask
import com.xp.core.repository.getParentalControlCategory as getParentalControlCategoryTask
import com.xp.core.repository.getRecentAdded as getRecentAddedTask
import com.xp.core.repository.getRecentWatch as getRecentWatchTask
import com.xp.core.repository.getStreamDataWithLimit as getStreamDataWithLimitTask
import com.xp.core.repository.getStreamWithThread as getStreamWithThreadTask
import com.xp.core.repository.getTotalCounts as getTotalCountsTask
import com.xp.core.repository.handleEPG as handleEPGTask
import com.xp.core.repository.handleEPGProgramNameAndTime as handleEPGProgramNameAndTimeTask
import com.xp.core.repository.handleM3uListFilter as handleM3uListFilterTask
import com.xp.core.repository.oneCheckCount as oneCheckCountTask
import com.xp.core.repository.removeFromStream as removeFromStreamTask
import com.xp.core.repository.saveEPGThread as saveEPGThreadTask
import com.xp.core.repository.updateEpisode as updateEpisodeTask
import com.xp.core.repository.updateEpisodeWatchTime as updateEpisodeWatchTimeTask
import com.xp.core.repository.updateParentalPassword as updateParentalPasswordTask
import com.xp.core.repository.updateProfilePin as updateProfilePinTask
import com.xp.core.repository.updateWatchTime as updateWatchTimeTask
import com.xp.core.repository.interfaces.AppRepository
import com.xp.core.utils.helpers.EPGHelper
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.DownloadsDataBase
import com.xp.database.EPGDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt supplies one instance per application. The constructor properties are public vals, so any
 * task handed this instance through this@AppRepositoryImp can read them.
 */
@Singleton
class AppRepositoryImp @Inject constructor(
    @ApplicationContext val context: Context,
    val streamDatabase: StreamDataBase,
    val recentWatchDatabase: RecentWatchDataBase,
    val parentalControlDatabase: ParentalControlDataBase,
    val downloadsDatabase: DownloadsDataBase,
    val epgDatabase: EPGDataBase,
    val epgHelper: EPGHelper,
    val dispatcherProvider: DispatcherProvider
) : AppRepository {

    /**
     * Builds an AddToFavourite command, with the stream first and the repository second, and
     * invokes it at once on the compute dispatcher. The result is Unit, so the caller cannot learn
     * here whether the favourite was stored.
     */
    override suspend fun addToFavourite(stream: StreamDataModel) {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddToFavourite(stream, this@AppRepositoryImp)()

        }
    }

    /**
     * The command object is created per call and discarded after its invoke returns; its Boolean
     * result is passed straight back to the caller.
     */
    override suspend fun deleteUserRecentWatch(streamType: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            DeleteUserRecentWatchLambda(this@AppRepositoryImp, streamType)()

        }
    }

    /**
     * This is the only method that uses backgroundDispatcher. FilterListLambda receives just the
     * filter text and the source list, with no repository reference.
     */
    override suspend fun filterList(filter: String, lstSource: ArrayList<StreamDataModel>): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.backgroundDispatcher) {
            FilterListLambda(filter, lstSource)()

        }
    }

    /**
     * This is not a suspend function, so the parental database read runs on whatever thread calls
     * it, unlike the dispatcher-wrapped methods around it.
     */
    override fun getProfilePassword(userId: String): String {
        return parentalControlDatabase.getProfileLockPassword(userId)
    }

    /**
     * The task is called with only the stream and the stream type; no repository is passed
     * explicitly.
     */
    override suspend fun removeFromStream(stream: StreamDataModel, streamType: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            removeFromStreamTask(stream, streamType)

        }
    }

    /**
     * Passes the repository first and the new pin second; the Boolean result comes straight from
     * the task.
     */
    override suspend fun updateProfilePin(profilePin: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            updateProfilePinTask(this@AppRepositoryImp, profilePin)

        }
    }

    /**
     * The task expects searchText before oldestFirst, the reverse of this method's parameter
     * order. Keep the swap when editing either signature, or the two strings will be exchanged.
     */
    override suspend fun getStreamWithThread(
        oldestFirst: String,
        searchText: String,
        streamType: String
    ): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getStreamWithThreadTask(this@AppRepositoryImp, searchText, oldestFirst, streamType)

        }
    }

    /**
     * getFilterCategoryTask below calls this once per category whose count is still -1. It also
     * calls it for the -2, -3 and -1 pseudo ids, passing the stream type as both the second and
     * third argument.
     */
    override suspend fun getTotalCounts(
        catID: String,
        whereCodition: String,
        channelNumValue: String
    ): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            getTotalCountsTask(this@AppRepositoryImp, catID, whereCodition, channelNumValue)

        }
    }

    /**
     * All four strings are forwarded in the same order; no repository is passed explicitly.
     */
    override suspend fun getAllStreamData(
        catID: String,
        whereCodition: String,
        orderColmn: String,
        searchText: String
    ): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getAllStreamDataTask(catID, whereCodition, orderColmn, searchText)

        }
    }

    /**
     * Arguments are forwarded in declaration order. The task does the page arithmetic from
     * perPageCount and pageNumber.
     */
    override suspend fun getAllStreamByPagination(
        oldestFirst: String,
        searchText: String,
        id: String,
        perPageCount: Int,
        pageNumber: Int,
        streamType: String
    ): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getAllStreamByPaginationTask(oldestFirst, searchText, id, perPageCount, pageNumber, streamType)

        }
    }


    /**
     * This is a synchronous read on the caller's thread, like getProfilePassword above, but it
     * calls getPassword rather than getProfileLockPassword.
     */
    override fun getParentalPassword(userId: String): String {
        return parentalControlDatabase.getPassword(userId)
    }

    /**
     * The table and column names come from the caller as plain strings and go to the task
     * unchanged.
     */
    override suspend fun oneCheckCount(
        tableName: String,
        columnName: String,
        value: String
    ): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            oneCheckCountTask(tableName, columnName, value)

        }
    }

    override suspend fun getCategoryWithPagination(
        catTable: String,
        isLive: Boolean,
        isAddAll: Boolean,
        pageCount: Int,
        catid: String
    ): ArrayList<CategoryModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getCategoryWithPaginationTask(catTable, isAddAll)

        }
    }

    /**
     * Receives the repository so the task can reach the recent-watch database; searchText and id
     * keep their order.
     */
    override suspend fun getRecentWatch(searchText: String, id: String): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getRecentWatchTask(this@AppRepositoryImp, searchText, id)

        }
    }

    /**
     * getFilterCategoryTask calls this with the stream type as both the table and the condition,
     * and with isAddAll set to true.
     */
    override suspend fun getCategory(
        catTable: String,
        whereCondition: String,
        isAddAll: Boolean
    ): ArrayList<CategoryModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getCategoryTask(catTable, whereCondition, isAddAll)

        }
    }

    override suspend fun getAllCategory(
        catTable: String,
        isLive: Boolean,
        isAddAll: Boolean
    ): ArrayList<CategoryModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getAllCategoryTask(catTable, isAddAll)

        }
    }

    /**
     * The command takes the repository, then notIN, then the list, then isLive, which differs from
     * this method's parameter order.
     */
    override suspend fun addCategories(catList: ArrayList<CategoryModel>, notIN: String, isLive: Boolean): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddCategories(this@AppRepositoryImp, notIN, catList, isLive)()

        }
    }

    /**
     * Passes notIN before tableName, matching this method's parameter order.
     */
    override suspend fun deleteAllFromFavourite(notIN: String, tableName: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            DeleteAllFromFavouriteLambda(this@AppRepositoryImp, notIN, tableName)()

        }
    }

    /**
     * Runs on the IO dispatcher. Results go to the caller through callback rather than through the
     * return value, which is Unit.
     */
    override suspend fun handleEPGProgramNameAndTime(
        isLive: Boolean,
        metaData: ArrayList<EpgListing>,
        callback: EpgProgramCallBack
    ) {
        return withContext(dispatcherProvider.ioDispatcher) {
            handleEPGProgramNameAndTimeTask(isLive, metaData, callback)

        }
    }

    /**
     * The command takes the stream, then the repository, then the search flags.
     */
    override suspend fun checkStreamIdExist(
        stream: StreamDataModel,
        searchFlags: String
    ): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CheckStreamIdExist(stream, this@AppRepositoryImp, searchFlags)()

        }
    }

    /**
     * This is one of two methods on ioDispatcher, alongside handleEPGProgramNameAndTime.
     */
    override suspend fun handleM3uListFilter(itemArrayList: ArrayList<StreamDataModel>): Boolean {
        return withContext(dispatcherProvider.ioDispatcher) {
            handleM3uListFilterTask(itemArrayList)

        }
    }

    /**
     * limit and offset are forwarded unchanged, so paging depends on the caller advancing offset
     * by limit.
     */
    override suspend fun getMasterSearch(
        query: String,
        limit: Int,
        offset: Int
    ): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getMasterSearchTask(this@AppRepositoryImp, query, limit, offset)

        }
    }

    /**
     * Runs synchronously and opens the writable database even though it only reads. It stores that
     * handle in recentWatchDatabase.database before querying, and other code may read that shared
     * field.
     */
    override fun getRecentWatchSeriesDirect(seriesId: String): StreamDataModel? {
        val recentWatchDatabase = this.recentWatchDatabase
        // Both values are bound as arguments. The current user id from SharedPreferencesHandler
        // limits the match to that user's rows.
        val query = "SELECT * FROM table_recent_watches WHERE userid=? AND series_id=?"
        val queryArgs = arrayOf(SharedPreferencesHandler.getUserId().toString(), seriesId.toString())
        return try {
            val writableDatabase: SQLiteDatabase? = recentWatchDatabase.writableDatabase
            recentWatchDatabase.database = writableDatabase
            if (writableDatabase == null) {
                return null
            }
            // If rawQuery yields null, the function returns null without entering use.
            val cursor = writableDatabase.rawQuery(query, queryArgs) ?: return null
            // The use block closes the cursor on every exit, including exceptions.
            cursor.use {
                var model: StreamDataModel? = null
                if (it.moveToFirst()) {
                    // The loop overwrites model on each row, so when several rows match, the last
                    // row's model is returned. For example, with two matching rows, the second one
                    // wins.
                    do {
                        model = RecentWatchDataBase.streamDataFromCursor(it)
                    } while (it.moveToNext())
                }
                model
            }
        } catch (e: Exception) {
            // Any failure, whether opening the database, running the query or mapping rows, ends
            // here. The method then returns null, the same result as "not found". If the exception
            // has no cause, the logged text is the string "null".
            e.printStackTrace()
            recentWatchDatabase.logObject(e.cause.toString())
            null
        }
    }

    /**
     * Returns the task's Int as is. searchText is the key the task uses to find the row to update.
     */
    override suspend fun updateWatchTime(searchText: String, time: Long): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            updateWatchTimeTask(this@AppRepositoryImp, searchText, time)

        }
    }

    /**
     * A null episodeId is forwarded unchanged; how it is handled is up to the task.
     */
    override suspend fun updateEpisodeWatchTime(episodeId: Int?, time: Long): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            updateEpisodeWatchTimeTask(this@AppRepositoryImp, episodeId, time)

        }
    }

    /**
     * The readable database is opened and stored in the shared database field before the try. A
     * failure while opening therefore reaches the caller instead of handleException.
     */
    override fun getMovieWatchTime(searchText: String): Long {
        val recentWatchDatabase = this.recentWatchDatabase
        recentWatchDatabase.database = recentWatchDatabase.readableDatabase
        // Because of LIMIT 1 the loop below runs at most once. The result is 0 when the user has
        // no row for this stream.
        val query = "SELECT *FROM table_recent_watches WHERE stream_id=? AND userid=? LIMIT 1"
        val queryArgs = arrayOf(searchText.toString(), SharedPreferencesHandler.getUserId().toString())
        var watchTime = 0L
        var cursor: Cursor? = null
        try {
            val database: SQLiteDatabase? = recentWatchDatabase.database
            if (database != null) {
                cursor = database.rawQuery(query, queryArgs)
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // The watchtime column is read as text and converted by parseLongOrZero. If
                    // the column is missing, getColumnIndex returns -1 and getString throws, so
                    // the method ends in the catch branch.
                    watchTime = cursor.getString(cursor.getColumnIndex("watchtime")).parseLongOrZero()
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // The exception goes to the database's own handler, and the value read so far is
            // returned, which is 0 unless a row was already read.
            recentWatchDatabase.handleException(e)
            return watchTime
        } finally {
            // The finally block closes the cursor on both the success path and the exception path.
            cursor?.close()
        }
        return watchTime
    }

    /**
     * This mirrors getMovieWatchTime for series episodes. A null episodeId is bound as the text
     * "null" by Int?.toString(), so such a call finds no row and returns 0.
     */
    override fun getEpisodeWatchTime(episodeId: Int?): Long {
        val recentWatchDatabase = this.recentWatchDatabase
        val userId = SharedPreferencesHandler.getUserId()
        val query = "SELECT *FROM table_series_recent_watch WHERE episode_id=? AND userid=? LIMIT 1"
        // Only the SQL text is logged, not the bound episode and user ids.
        logDebugMessage("query", " $query")
        var watchTime = 0L
        try {
            // Here the database is opened inside the try, so a failure while opening is handled by
            // handleException and yields 0.
            val readableDatabase: SQLiteDatabase? = recentWatchDatabase.readableDatabase
            recentWatchDatabase.database = readableDatabase
            var cursor: Cursor? = null
            if (readableDatabase != null) {
                cursor = readableDatabase.rawQuery(query, arrayOf(episodeId.toString(), userId.toString()))
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    watchTime = cursor.getString(cursor.getColumnIndex("watchtime")).parseLongOrZero()
                } while (cursor.moveToNext())
            }
            // The cursor is closed only on this normal path; the catch branch returns without
            // closing it.
            cursor?.close()
            return watchTime
        } catch (e: Exception) {
            recentWatchDatabase.handleException(e)
            return watchTime
        }
    }

    /**
     * The command receives the repository, searchText and userId in this method's parameter order,
     * and returns an Int from the task.
     */
    override suspend fun deleteMovieWatchTime(searchText: String, userId: String): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            DeleteMovieWatchTimeLambda(this@AppRepositoryImp, searchText, userId)()

        }
    }

    /**
     * The result is nullable, so callers must handle a missing download record.
     */
    override suspend fun getFileDownload(localPath: String): FileModel? {
        return withContext(dispatcherProvider.computeDispatcher) {
            getFileDownloadTask(localPath)

        }
    }

    /**
     * kotlin.Boolean is the same type as Boolean; it is written in full here only.
     */
    override suspend fun checkFileDownload(localPath: String): kotlin.Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CheckFileDownload(this@AppRepositoryImp, localPath)()

        }
    }

    /**
     * Returns the Long produced by the command.
     */
    override suspend fun addRecentWatchEpisode(
        episodeSeasonModel: EpisodeSeasonModel
    ): Long {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddRecentWatchEpisode(this@AppRepositoryImp, episodeSeasonModel)()

        }
    }

    /**
     * The session id and user id are passed in this order to the command.
     */
    override suspend fun checkRecentWatchItemExist(sesId: String, userId: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CheckRecentWatchItemExist(this@AppRepositoryImp, sesId, userId)()

        }
    }

    /**
     * The command receives the category and the flag unchanged; the flag keeps the name aBoolean.
     */
    override suspend fun addParentalControlCategory(catModel: CategoryModel, aBoolean: Boolean): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddParentalControlCategory(this@AppRepositoryImp, catModel, aBoolean)()

            }
    }

    override suspend fun deleteParentalControlCategory(categoryId: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            DeleteParentalControlCategoryLambda(this@AppRepositoryImp, categoryId)()

            }
    }

    /**
     * Creating the parental pin uses a command object, while updateParentalPassword below uses a
     * top-level task. Both receive the repository and the pin.
     */
    override suspend fun createParentalPin(pin: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CreateParentalPinLambda(this@AppRepositoryImp, pin)()
        }
    }

    override suspend fun updateParentalPassword(pin: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            updateParentalPasswordTask(this@AppRepositoryImp, pin)
        }
    }

    /**
     * Receives the repository, the stream type and isAddAll in that order, and returns the task's
     * category list.
     */
    override suspend fun getParentalControlCategory(streamType: String, isAddAll: Boolean): ArrayList<CategoryModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getParentalControlCategoryTask(this@AppRepositoryImp, streamType, isAddAll)

            }
    }

    override suspend fun deleteAllCategoriesParentalControlByType(categoryType: String): Boolean {

        return withContext(dispatcherProvider.computeDispatcher){
            DeleteAllCategoriesParentalControlByTypeLambda(this@AppRepositoryImp, categoryType)()
        }
    }

    /**
     * Both the list and the category type are forwarded in order; the Boolean result comes from
     * the command.
     */
    override suspend fun addAllCategoriesParentalControlByDeleteExisting(
        list: List<CategoryModel>,
        categoryType: String
    ): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddAllCategoriesParentalControlByDeleteExisting(this@AppRepositoryImp, list, categoryType)()
        }
    }

    /**
     * This is the only method on networkDispatcher. The task receives no arguments and returns the
     * EPG models it produced.
     */
    override suspend fun handleEPG(): ArrayList<EPGModel> {
        return withContext(dispatcherProvider.networkDispatcher) {
            handleEPGTask()
        }
    }

    /**
     * Returns Unit, so the caller cannot tell here whether the EPG rows were saved.
     */
    override suspend fun saveEPGThread(metaData: ArrayList<EPGModel>) {
        return withContext(dispatcherProvider.computeDispatcher) {
            saveEPGThreadTask(metaData)

            }
    }

    /**
     * The task takes the position before the stream, the reverse of this method's parameter order.
     */
    override suspend fun getExternalEPG(stream: StreamDataModel, position: Int): ArrayList<EpgListing> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getExternalEPGTask(position, stream)

            }
    }

    /**
     * Returns the Int produced by the command.
     */
    override suspend fun deletePlaylist(userID: String): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            DeletePlaylistLambda(this@AppRepositoryImp, userID)()

        }
    }

    /**
     * The command takes streamType, then isLive, then the repository, then the data, which differs
     * from this method's parameter order.
     */
    override suspend fun addAllStreamData(
        metaData: List<StreamDataModel>,
        streamType: String,
        isLive: Boolean
    ): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddAllStreamData(streamType, isLive, this@AppRepositoryImp, metaData)()

            }
    }

    /**
     * Returns null when the task finds no channel for the key.
     */
    override suspend fun getChannelModel(thirdPartyKey: String): StreamDataModel? {
        return withContext(dispatcherProvider.computeDispatcher) {
            getChannelModelTask(thirdPartyKey)

        }
    }

    /**
     * The task takes limit before keyId, the reverse of this method's last two parameters.
     */
    override suspend fun getStreamDataWithLimit(
        table: String,
        userId: String,
        keyId: String,
        limit: Int
    ): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getStreamDataWithLimitTask(this@AppRepositoryImp, table, userId, limit, keyId)

        }
    }

    /**
     * Returns the Long produced by the command.
     */
    override suspend fun addRecentWatchItem(stream: StreamDataModel): Long {
        return withContext(dispatcherProvider.computeDispatcher) {
            AddRecentWatchItem(stream, this@AppRepositoryImp)()

        }
    }

    /**
     * The command takes streamType before categoryId, the reverse of this method's parameter
     * order.
     */
    override suspend fun checkCategoryLocked(categoryId: String, streamType: String): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CheckCategoryLocked(this@AppRepositoryImp, streamType, categoryId)()

        }
    }

    /**
     * This is a synchronous call straight into recentWatchDatabase, with no dispatcher switch.
     */
    override fun checkItemExist(streamId: String, userId: String): Boolean {
        return recentWatchDatabase.hasRecentWatch(streamId, userId)
    }

    /**
     * This suspending check goes through a command object on the compute dispatcher.
     * checkWatchEpisodeExist below asks the database directly on the caller's thread.
     */
    override suspend fun checkWatchEpisode(episodeId: Int?): Boolean {
        return withContext(dispatcherProvider.computeDispatcher) {
            CheckWatchEpisodeLambda(this@AppRepositoryImp, episodeId)()

        }
    }

    override fun checkWatchEpisodeExist(episodeId: Int?): Boolean {
        return recentWatchDatabase.isEpisodeWatched(episodeId)
    }

    /**
     * getFilterCategoryTask uses this count to decide whether to show the Recent Watch tab; the
     * tab is added only when the count is above zero.
     */
    override suspend fun countRecentWatchItems(streamType: String): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            CountRecentWatchItemsLambda(this@AppRepositoryImp, streamType)()

        }
    }

    /**
     * Returns Unit. The command receives the repository and nothing else.
     */
    override suspend fun dropAllTable() {
        return withContext(dispatcherProvider.computeDispatcher) {
            DropAllTableLambda(this@AppRepositoryImp)()

        }
    }

    override suspend fun dropBackDropTable() {
        return withContext(dispatcherProvider.computeDispatcher) {
            DropBackDropTableLambda(this@AppRepositoryImp)()

        }
    }

    /**
     * The id and the stream type go to the task in this order.
     */
    override suspend fun getCategoryNameById(categoryId: String, streamType: String): String {
        return withContext(dispatcherProvider.computeDispatcher) {
            getCategoryNameByIdTask(categoryId, streamType)

        }
    }

    /**
     * The outer switch goes to the compute dispatcher, but getFilterCategoryTask immediately moves
     * to Dispatchers.IO, so its work runs there.
     */
    override suspend fun getFilterCategory(streamType: String, isAddAll: Boolean): ArrayList<CategoryModel>? {
        return withContext(dispatcherProvider.computeDispatcher) {
            getFilterCategoryTask(streamType, isAddAll)

        }
    }

    override suspend fun getRecentAdded(streamType: String): ArrayList<StreamDataModel> {
        return withContext(dispatcherProvider.computeDispatcher) {
            getRecentAddedTask(this@AppRepositoryImp, streamType)

        }
    }

    override suspend fun updateEpisode(episodeId: Int?, episodeNumber: Int, seriesId: String): Int {
        return withContext(dispatcherProvider.computeDispatcher) {
            updateEpisodeTask(episodeId, episodeNumber, seriesId)

        }
    }

    /**
     * Builds the category list for a stream type. A non-empty singleton cache for series, live or
     * movie is returned directly. Otherwise stored categories are kept only if they have items,
     * pseudo entries are added, and for those three types with enableAll set the result is cached.
     * Pseudo ids are -1 All, -2 uncategorized, -3 favourites and -4 recent watch. It returns null
     * when no real or uncategorized category is left, or when anything throws.
     */
    private suspend fun getFilterCategoryTask(
            categoryType: String,
            enableAll: Boolean,
    ): ArrayList<CategoryModel>? = withContext(Dispatchers.IO) {
        // The display names come from string resources, so they follow the device locale.
        val unCategoryName = context.getString(R.string.uncategorized)
        val favName = context.getString(R.string.fav)
        val all = context.getString(R.string.all)
        var counts: Int
        val ifHideUncategory: Boolean
        val ifHideFav: Boolean
        val ifhideRecentWatch: Boolean

        var recentWatchName = context.getString(R.string.recent_watch)
        val configModel = ArrayList<CategoryModel>()
        try {
            var getCategory: ArrayList<CategoryModel>? = null

            // Only series, live and movie have caches. Any other type always falls through to a
            // fresh build.
            when (categoryType) {
                "series" -> {
                    if (SeriesCatSingleton.categories?.isNotEmpty() == true) {
                        getCategory = SeriesCatSingleton.categories
                    }
                }

                "live" -> {
                    if (LiveCatSingleton.categories?.isNotEmpty() == true) {
                        getCategory = LiveCatSingleton.categories
                    }
                }

                "movie" -> {
                    if (MoviesCatSingleton.categories?.isNotEmpty() == true) {
                        getCategory = MoviesCatSingleton.categories
                    }
                }
            }
            // Cached categories are returned, without the All entry when enableAll is false
            if (!getCategory.isNullOrEmpty()) {
                // With enableAll true, the cached list object itself is returned. With enableAll
                // false, a new ArrayList is built, so the filter never changes the cache.
                return@withContext if (enableAll) getCategory else ArrayList(getCategory.filter { it.categoryId != "-1" })
            }
            // When item counts are hidden, every stored category is kept whatever its count, and
            // no totals are computed.
            if (SharedPreferencesHandler.isHideItemCounts()) {
                configModel.addAll(
                    getCategory(categoryType, categoryType, true)
                )
            } else {
                val getCategory2 =
                    getCategory(categoryType, categoryType, true)
                // Counts above zero are kept as they are. -1 means not yet counted, so the total
                // is queried and the category is kept only when that total is positive. A count of
                // 0 or another negative value drops the category. For example, counts 5, 0, -1
                // (total 3) and -1 (total 0) keep the first category and the third, now with count
                // 3.
                for (item in getCategory2) {
                    if (item.count > 0) {
                        configModel.add(item)
                    } else if (item.count == -1) {
                        counts = getTotalCounts(item.categoryId, categoryType, categoryType)
                        if (counts > 0) {
                            item.count = counts
                            configModel.add(item)
                        }
                    }
                }
            }
            // Each known type reads its own three preference keys, which are the same keys
            // isCategoryHidden reads. playlist shows all three pseudo entries, and any other type
            // hides all three.
            when (categoryType) {
                "series" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategorySeriesEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchSeries", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavSeries", false)
                }

                "live" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategoryLiveEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchLive", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavLive", false)
                }

                "movie" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategoryMovieEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchMovie", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavMovie", false)
                }

                "playlist" -> {
                    ifHideUncategory = false
                    ifhideRecentWatch = false
                    ifHideFav = false
                }
                else -> {
                    ifHideUncategory = true
                    ifhideRecentWatch = true
                    ifHideFav = true
                }

            }

            // The uncategorized entry is appended at the end of the list and only when it has
            // items.
            if (!ifHideUncategory) {
                counts = getTotalCounts("-2", categoryType, categoryType)
                if (counts > 0) {
                    val sticker = CategoryModel()
                    sticker.categoryName = unCategoryName
                    sticker.count = counts
                    sticker.categoryId = "-2"
                    configModel.add(sticker)
                }
            }
            // This check runs before the favourites, recent watch and All entries are added, so
            // those entries alone can never make the result non-empty. Returning here also skips
            // filling the cache.
            if (configModel.isNullOrEmpty())
                return@withContext null

            // live_category fell into the else branch above, which set ifHideFav to true. The
            // favourites entry is therefore added only for series, live and movie.
            if (categoryType == "series" || categoryType == "live_category" || categoryType == "live"
                || categoryType == "movie"
            ) {
                if (!ifHideFav) {
                    counts = getTotalCounts("-3", "favourite", categoryType)
                    if (counts > 0) {
                        val myFav = CategoryModel()
                        myFav.categoryName = favName
                        myFav.count = counts
                        myFav.categoryId = "-3"
                        // The favourites entry goes to index 0, ahead of the real categories.
                        configModel.add(0, myFav)
                    }
                }
            }

            if (categoryType == "live" || categoryType == "movie" || categoryType == "series") {
                if (!ifhideRecentWatch) {
                    val recentCounts = countRecentWatchItems(categoryType)
                    if (recentCounts > 0) {
                        val recentWatchTab = CategoryModel()
                        recentWatchTab.categoryName = recentWatchName
                        recentWatchTab.count = recentCounts
                        recentWatchTab.categoryId = "-4"
                        // Recent watch is inserted at index 0 after favourites, so it ends up in
                        // front of them. With nothing hidden, a movie list reads: All, Recent
                        // Watch, favourites, the stored categories, then uncategorized.
                        configModel.add(0, recentWatchTab)
                    }
                }
            }

            // The cache is assigned only on this enableAll path. Calls with enableAll false
            // therefore never fill it, and keep rebuilding until an enableAll call succeeds.
            if (enableAll) {
                val sticker = CategoryModel()
                sticker.categoryName = all
                sticker.categoryId = "-1"
                when (categoryType) {
                    "series" -> {
                        // The cache is set before the All entry is inserted, and it is set even
                        // when the hideAll preference leaves All out.
                        SeriesCatSingleton.categories = configModel
                        if (!SharedPreferencesHandler.getBoolean("hideAllSeriesCat", false)) {
                            // The All count is the total for id -1, computed with the same
                            // getTotalCounts call used for real categories.
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }

                    "live" -> {
                        LiveCatSingleton.categories = configModel
                        if (!SharedPreferencesHandler.getBoolean("hideAllLiveCat", false)) {
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }

                    "movie" -> {
                        MoviesCatSingleton.categories = configModel
                        if (!SharedPreferencesHandler.getBoolean("hideAllMovieCat", false)) {
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }
                    "playlist_category" -> {}
                    "playlist" -> {

                    }

                    else -> {
                        // For types other than series, live, movie, playlist and
                        // playlist_category, All is inserted without a count and nothing is
                        // cached.
                        configModel.add(0, sticker)
                    }
                }
            }

            return@withContext configModel
        } catch (e: Exception) {
            e.printStackTrace()
            this.logObject(e.cause.toString())
            // Called when exception occurs while getting data
            return@withContext null
        }
    }

    /**
     * Built-in pseudo categories use negative ids: -1 All, -2 UnCategories, -3 FAVORITES, -4
     * Recent Watch. These do not collide with ids from the source lists.
     */
        // Inserts the built-in pseudo categories (favourites, uncategorised, recent watch, all) unless hidden
        fun addDefaultCategories(
            categories: ArrayList<CategoryModel>,
            categoryType: String?,
            hideFavourites: Boolean,
            hideUncategorized: Boolean,
            hideRecentWatch: Boolean,
            hideAll: Boolean,
            isAddAll: Boolean
        ) {
            // The English names here are fixed, unlike the resource strings used in
            // getFilterCategoryTask, and no counts are computed.
            if (!hideFavourites) {
                val model = CategoryModel()
                model.categoryName = "FAVORITES"
                model.categoryType = categoryType
                model.categoryId = "-3"
                categories.add(0, model)
            }
            // Uncategorized is appended at the end, while the other pseudo entries go to the
            // front.
            if (!hideUncategorized) {
                val model = CategoryModel()
                model.categoryName = "UnCategories"
                model.count = model.count
                model.categoryType = categoryType
                model.categoryId = "-2"
                categories.add(model)
            }
            // Recent Watch is inserted at index 0 after FAVORITES, so it lands ahead of them. With
            // no flags set the order is: All, Recent Watch, FAVORITES, the existing categories,
            // then UnCategories.
            if (!hideRecentWatch) {
                val model = CategoryModel()
                model.categoryName = "Recent Watch"
                model.count = model.count
                model.categoryType = categoryType
                model.categoryId = "-4"
                categories.add(0, model)
            }
            // All is skipped only when hideAll is true and isAddAll is false. Passing isAddAll as
            // true forces All in, even when it is hidden.
            if (hideAll && !isAddAll) {
                return
            }
            val model = CategoryModel()
            model.categoryName = "All"
            model.categoryType = categoryType
            model.categoryId = "-1"
            categories.add(0, model)
        }

        // Reads the "hide" preference of a built-in category; unknown combinations count as hidden
        fun isCategoryHidden(streamType: String, categoryKey: String): Boolean {
            // The preference keys must match those read in getFilterCategoryTask. Renaming a key
            // in one place but not the other makes the two disagree about what is hidden.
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
            return true
        }
}
