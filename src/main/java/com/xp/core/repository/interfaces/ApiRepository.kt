/*
 * Declares the network-side repository contract: suspending calls that fetch catch-up and EPG
 * data, categories and streams, series, movie and episode details, update and ad JSON, TMDB
 * metadata and subtitles. Most of them wrap their result in ResponseResult, so callers branch on
 * success or failure rather than catching exceptions. Some members also persist what they fetch:
 * addAllStreamData and addCategories store lists under a type key, and the WithSave variants
 * return only a ResponseResult<Boolean> instead of the data. Members that take a StringCallBack
 * hand text back through that callback.
 */
package com.xp.core.repository.interfaces

import androidx.lifecycle.MutableLiveData
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.epg.SingleEPGModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.subtitles.SubTResponse
import com.xp.common.models.subtitles.SubtitleModel
import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.common.models.update.AppVersionModel
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ResponseResult
import com.xp.database.UserInfoSharePreferenceHandler

interface ApiRepository {
  /**
   * Returns Unit, so any resolved URL can only reach the caller through callBack.
   */
  suspend fun getRedirectedUrl(playingUrl: String, callBack: StringCallBack)

  suspend fun catchUp(streamId: String, url: String): ResponseResult<ArrayList<EpgListing>>

  /**
   * Both returns a nullable list and takes a callback, so callers must handle a null result as
   * well as whatever arrives through callBack.
   */
  suspend fun getM3uList(file: String, callBack: StringCallBack): ArrayList<StreamDataModel>?

  suspend fun getEpgResponse(
    url: String,
    isLimit: Boolean,
    streamId: String
  ): ResponseResult<SingleEPGModel>

  suspend fun hitApiCategories(
    url: String,
    action: String
  ): ResponseResult<ArrayList<CategoryModel>>

  suspend fun hitApiStreamData(
    url: String,
    action: String
  ): ResponseResult<ArrayList<StreamDataModel>>

  /**
   * The url default runs UserInfoSharePreferenceHandler.getServerUrl() on each call that omits url. A
   * newly saved URL is therefore used by the next such call.
   */
  suspend fun hitApiCategoriesWithSave(
    action: String,
    type: String,
    url: String = UserInfoSharePreferenceHandler.getServerUrl()
  ): ResponseResult<Boolean>

  /**
   * The url default runs UserInfoSharePreferenceHandler.getServerUrl() on every call that omits url.
   * statusObserver is mutable, so the implementation can post values to it.
   */
  suspend fun hitApiStreamDataWithSave(
    action: String,
    type: String,
    statusObserver: MutableLiveData<String>?,
    url: String = UserInfoSharePreferenceHandler.getServerUrl()
  ): ResponseResult<Boolean>

  /**
   * The list may be null, unlike AppRepository.addAllStreamData, which needs a non-null List; a
   * call that omits isDropTable passes true.
   */
  suspend fun addAllStreamData(
    list: ArrayList<StreamDataModel>?,
    type: String,
    isDropTable: Boolean = true
  ): Boolean

  /**
   * isBackup has no default, so every caller must choose it explicitly; the list may be null.
   */
  suspend fun addCategories(
    list: ArrayList<CategoryModel>?,
    type: String,
    isBackup: Boolean
  ): Boolean

  suspend fun hitSeriesDataAPiWithBackdrop(url: String): ResponseResult<ArrayList<StreamDataModel>>

  /**
   * Takes an existing StreamDataModel and returns a StreamDataModel inside ResponseResult, so
   * callers read the result rather than relying on models being changed.
   */
  suspend fun hitMovieDetailApiForBackDrop(
    models: StreamDataModel,
    url: String
  ): ResponseResult<StreamDataModel>

  /**
   * Takes the backdrop as a separate string next to the model, so the caller must already hold it
   * before requesting episodes.
   */
  suspend fun hitEpisodeApi(
    url: String,
    backdrop: String,
    model: StreamDataModel
  ): ResponseResult<StreamDataModel>

  /**
   * url defaults to an empty string, while versionName must always be given.
   */
  suspend fun hitUpdateAppCustomUrl(
    url: String = "",
    versionName: String
  ): ResponseResult<AppVersionModel>

  /**
   * Returns a plain String, not a ResponseResult, so it cannot report failure through the
   * ResponseResult type.
   */
  suspend fun hitAppUpdateWithJsoup(): String

  suspend fun jsonAds(pp: String): ResponseResult<AppVersionModel>

  /**
   * Takes a whole list and reports a single Boolean, with no per-item result.
   */
  suspend fun getMovieInfo(recentAddedMovieList: List<StreamDataModel>): Boolean

  suspend fun getTMDBMovieInfoSearch(
    movieName: String,
    key: String
  ): ResponseResult<TMDBSearchResponse>

  /**
   * Takes the TMDB id as a String, while getTMDBMovieCast takes an Int, so callers may need to
   * convert between the two.
   */
  suspend fun getTMDBMovieInfoAndCast(
    id: String,
    key: String
  ): ResponseResult<TMDBInfoModel>

  suspend fun getTMDBMovieCast(
    id: Int,
    key: String
  ): ResponseResult<TMDBInfoModel>

  suspend fun getTMDBSeriesInfoSearch(
    name: String,
    key: String
  ): ResponseResult<TMDBSearchResponse>

  suspend fun getTMDBSeriesInfoAndCast(
    id: String,
    key: String
  ): ResponseResult<TMDBInfoModel>

  suspend fun getTMDBSeriesCast(
    id: Int,
    key: String
  ): ResponseResult<TMDBInfoModel>

  /**
   * id is nullable here, unlike the other TMDB id parameters.
   */
  suspend fun getTMDBCastPersonInfoById(
    id: Int?,
    key: String
  ): ResponseResult<TMDBCastPersonResponse>

  suspend fun subJson(
    streamId: String,
    pp: String
  ): ResponseResult<ArrayList<SubtitleModel>>

  /**
   * Both streamId and the payload are nullable, so even a successful result may carry no
   * SubTResponse.
   */
  suspend fun subTApi(
    tmdbId: String,
    streamId: String?
  ): ResponseResult<SubTResponse?>

  /**
   * The only member that does not suspend, so it can be called outside a coroutine; its result
   * arrives through callBack.
   */
  fun getM3uFile(callBack: StringCallBack)
}
