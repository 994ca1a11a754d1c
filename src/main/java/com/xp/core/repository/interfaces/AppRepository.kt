/*
 * Declares the local data contract for stream and category records keyed by a type string, EPG
 * data, recent-watch and watch-time entries, favourites, parental-control categories and PINs, and
 * downloaded files. Most members suspend; seven do not (the watch-time and episode-check reads,
 * the two password getters, checkItemExist and getRecentWatchSeriesDirect), so they run
 * synchronously on the caller's thread. Movie and stream ids are Strings, while episode ids are
 * nullable Ints.
 */
package com.xp.core.repository.interfaces

import com.xp.common.models.epg.EPGModel
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.files.FileModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.EpgProgramCallBack

interface AppRepository {
  /**
   * offset and limit have no defaults, even though searchText does, so every call must choose its
   * page window.
   */
  suspend fun getMasterSearch(
    searchText: String = "",
    offset: Int,
    limit: Int
  ): ArrayList<StreamDataModel>

  suspend fun handleM3uListFilter(list: ArrayList<StreamDataModel>): Boolean

  suspend fun saveEPGThread(epgList: ArrayList<EPGModel>)

  suspend fun checkStreamIdExist(
    model: StreamDataModel,
    type: String
  ): Boolean

  /**
   * Needs a non-null List, so a nullable list from ApiRepository must be null-checked first;
   * omitting isDropTable passes true.
   */
  suspend fun addAllStreamData(
    list: List<StreamDataModel>,
    type: String,
    isDropTable: Boolean = true
  ): Boolean

  suspend fun getStreamWithThread(
    type: String,
    categoryId: String,
    categoryType: String
  ): ArrayList<StreamDataModel>

  suspend fun addCategories(
    list: ArrayList<CategoryModel>,
    type: String,
    isBackup: Boolean
  ): Boolean

  /**
   * Both flags are required here, whereas getCategory defaults isCheckLockCategory to true.
   */
  suspend fun getAllCategory(
    type: String,
    isCheckLockCategory: Boolean,
    isNeedAllCat: Boolean
  ): ArrayList<CategoryModel>

  suspend fun getCategory(
    type: String,
    streamType: String,
    isCheckLockCategory: Boolean = true
  ): ArrayList<CategoryModel>

  suspend fun getStreamDataWithLimit(
    categoryId: String,
    type: String,
    streamType: String,
    limit: Int
  ): ArrayList<StreamDataModel>

  suspend fun updateParentalPassword(password: String): Boolean

  suspend fun getParentalControlCategory(
    categoryType: String,
    allValue: Boolean
  ): ArrayList<CategoryModel>

  suspend fun handleEPG(): ArrayList<EPGModel>

  suspend fun getRecentAdded(type: String): ArrayList<StreamDataModel>

  suspend fun getRecentWatch(
    type: String,
    searchText: String = ""
  ): ArrayList<StreamDataModel>

  /**
   * Returns a Long, while the update and delete methods below return Int.
   */
  suspend fun addRecentWatchItem(model: StreamDataModel): Long

  suspend fun removeFromStream(
    model: StreamDataModel,
    type: String
  ): Boolean

  suspend fun addToFavourite(model: StreamDataModel)

  suspend fun filterList(
    searchValue: String,
    completeList: ArrayList<StreamDataModel>
  ): ArrayList<StreamDataModel>

  /**
   * Returns Unit, so program names and times reach the caller only through callBack.
   */
  suspend fun handleEPGProgramNameAndTime(
    isExternal: Boolean,
    epgList: ArrayList<EpgListing>,
    callBack: EpgProgramCallBack
  )

  suspend fun getExternalEPG(
    model: StreamDataModel,
    numberOfEpg: Int
  ): ArrayList<EpgListing>

  suspend fun oneCheckCount(
    categoryId: String,
    type: String,
    streamType: String
  ): Boolean

  suspend fun getAllStreamData(
    categoryId: String,
    type: String,
    streamType: String,
    searchText: String = ""
  ): ArrayList<StreamDataModel>

  /**
   * Keeps getAllStreamData's first three parameters in the same order and adds offset and limit,
   * so a caller can move between a full load and paging without reordering arguments.
   */
  suspend fun getAllStreamByPagination(
    categoryId: String,
    type: String,
    streamType: String,
    offset: Int,
    limit: Int,
    searchText: String = ""
  ): ArrayList<StreamDataModel>

  suspend fun checkRecentWatchItemExist(
    id: String,
    type: String
  ): Boolean

  /**
   * Not a suspend function, so it blocks the calling thread for as long as the lookup takes.
   */
  fun getMovieWatchTime(id: String): Long

  suspend fun addRecentWatchEpisode(model: EpisodeSeasonModel): Long

  /**
   * Episode ids are nullable Ints, so callers may pass null without checking it first.
   */
  fun checkWatchEpisodeExist(id: Int?): Boolean

  fun getEpisodeWatchTime(id: Int?): Long

  suspend fun updateWatchTime(
    id: String,
    watchTime: Long
  ): Int

  /**
   * Mirrors updateWatchTime but is keyed by a nullable Int episode id instead of a String.
   */
  suspend fun updateEpisodeWatchTime(
    id: Int?,
    watchTime: Long
  ): Int

  suspend fun checkWatchEpisode(id: Int?): Boolean

  suspend fun deleteMovieWatchTime(
    id: String,
    type: String
  ): Int

  suspend fun getTotalCounts(
    categoryId: String,
    type: String,
    streamType: String
  ): Int

  suspend fun getCategoryNameById(
    streamType: String,
    categoryId: String
  ): String

  suspend fun deleteUserRecentWatch(streamType: String): Boolean

  suspend fun deleteAllFromFavourite(
    streamType: String,
    type: String
  ): Boolean

  suspend fun countRecentWatchItems(streamType: String): Int

  /**
   * Synchronous and nullable, so callers must handle a missing series.
   */
  fun getRecentWatchSeriesDirect(seriesId: String): StreamDataModel?

  suspend fun getChannelModel(channelNumber: String): StreamDataModel?

  suspend fun updateEpisode(
    episodeId: Int?,
    seasonNumber: Int,
    seriesId: String
  ): Int

  suspend fun checkFileDownload(streamId: String): Boolean

  suspend fun updateProfilePin(pin: String): Boolean

  /**
   * Unlike getAllCategory, this can return null, so callers must check before iterating.
   */
  suspend fun getFilterCategory(
    type: String,
    isNeedToAddAllCat: Boolean = true
  ): ArrayList<CategoryModel>?

  suspend fun createParentalPin(pin: String): Boolean

  suspend fun deletePlaylist(id: String): Int

  suspend fun deleteParentalControlCategory(categoryId: String): Boolean

  suspend fun checkCategoryLocked(
    categoryId: String,
    streamType: String
  ): Boolean

  /**
   * isPasswordControl has no default and must be chosen on every call.
   */
  suspend fun addParentalControlCategory(
    model: CategoryModel,
    isPasswordControl: Boolean
  ): Boolean

  /**
   * Synchronous getter that returns a non-null String, so callers cannot tell a missing password
   * apart by null.
   */
  fun getProfilePassword(userid: String): String

  fun getParentalPassword(type: String): String

  suspend fun deleteAllCategoriesParentalControlByType(streamType: String): Boolean

  suspend fun addAllCategoriesParentalControlByDeleteExisting(categoryList: List<CategoryModel>, streamType: String): Boolean

  fun checkItemExist(
    id: String,
    type: String
  ): Boolean

  /**
   * Returns Unit, so failure can only surface as an exception.
   */
  suspend fun dropBackDropTable()

  suspend fun dropAllTable()

  /**
   * Returns the record itself or null, while checkFileDownload answers only yes or no for the same
   * streamId.
   */
  suspend fun getFileDownload(streamId: String): FileModel?

  suspend fun getCategoryWithPagination(
    type: String,
    isCheckLockCategory: Boolean,
    isNeedAllCat: Boolean,
    offset: Int,
    searchText: String = ""
  ): ArrayList<CategoryModel>
}
