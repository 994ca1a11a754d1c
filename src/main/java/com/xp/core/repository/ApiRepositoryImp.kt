/*
 * Fetches playlists, categories, EPG and catch-up data, series and movie details, TMDB data,
 * subtitles and update info through RemoteDataSource, and writes stream and category lists into
 * the local database. Most network methods share one shape: execute wraps the remote call, and a
 * when re-maps each ResponseResult case into the method's own result type. In many of them a
 * Redirection also makes the method call itself again with the new URL. Database writes run on the
 * compute dispatcher, while playlist and redirect lookups run on the IO or network dispatchers.
 * SharedPreferencesHandler holds the refresh flags and the isLargeData switch, and
 * SubHelper.subtitles collects subtitles across calls.
 */
package com.xp.core.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.epg.SingleEPGModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.stream.StreamDataModelDeserializer
import com.xp.common.models.subtitles.SubTResponse
import com.xp.common.models.subtitles.SubtitleModel
import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.common.models.update.AppVersionModel
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ApiHelper
import com.xp.core.network.RemoteDataSource
import com.xp.core.network.ResponseResult
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.core.network.errors.ErrorHandler
import com.xp.core.repository.interfaces.ApiRepository
import com.xp.core.utils.helpers.M3uParser
import com.xp.core.utils.helpers.SubHelper
import com.xp.core.utils.helpers.getCurrentDateTime
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import java.lang.reflect.Modifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Injected as one shared instance. errorHandler is a plain constructor parameter that only reaches
 * BaseRepository, while the other dependencies are kept as properties. SharedPreferencesHandler,
 * ApiHelper, M3uParser and SubHelper are reached through their class names, so some of the state
 * these methods touch lives outside this instance.
 */
@Singleton
class ApiRepositoryImp @Inject constructor(
    errorHandler: ErrorHandler,
    val dispatcherProvider: DispatcherProvider,
    val remoteDataSource: RemoteDataSource,
    val apiHelper: ApiHelper,
    val m3uParser: M3uParser,
    val localDataSource: StreamDataBase
) : BaseRepository(errorHandler), ApiRepository {

    // Marks the stream type as refreshed and stores the list in its table
    suspend fun saveStream(
        list: ArrayList<StreamDataModel>?,
        type: String,
        clearBeforeAdd: Boolean
    ): Boolean {
        // type is the API action name, and it picks the flags, the timestamp key and the table.
        // For example, "get_vod_streams" sets both movie flags, stores the current time under
        // "movieUpdateDateTime" and writes into the "movie" table. Any other action returns false
        // without touching preferences or the database.
        return when (type) {
            "get_live_streams" -> {
                // The flags and the timestamp are written before the save, so they are set even
                // when the list is null and nothing gets stored.
                SharedPreferencesHandler.setLiveTvUpdated(true)
                SharedPreferencesHandler.setLiveDataApiStatus(true)
                SharedPreferencesHandler.putString("liveTvUpdateDateTime", getCurrentDateTime())
                addAllStreamData(list, "live", clearBeforeAdd)
            }

            "get_vod_streams" -> {
                SharedPreferencesHandler.setMovieUpdated(true)
                SharedPreferencesHandler.setMovieDataApiStatus(true)
                SharedPreferencesHandler.putString("movieUpdateDateTime", getCurrentDateTime())
                addAllStreamData(list, "movie", clearBeforeAdd)
            }

            "get_series" -> {
                SharedPreferencesHandler.setSeriesUpdated(true)
                SharedPreferencesHandler.setSeriesDataApiStatus(true)
                SharedPreferencesHandler.putString("seriesUpdateDateTime", getCurrentDateTime())
                addAllStreamData(list, "series", clearBeforeAdd)
            }

            else -> false
        }
    }

    /**
     * Runs the write on the compute dispatcher. A null list writes nothing, and whenever this
     * returns normally the result is true, so callers cannot tell an empty write from a full one.
     */
    override suspend fun addAllStreamData(
        newList: ArrayList<StreamDataModel>?,
        table: String,
        clearBeforeAdd: Boolean
    ): Boolean = withContext(dispatcherProvider.computeDispatcher) {
        if (newList != null) {
            // The helper receives the table name, the clear flag, this repository and the non-null
            // list, and it runs inside this coroutine's scope.
            ApiRepositoryImpAddAllStreamData2(table, clearBeforeAdd, this@ApiRepositoryImp, newList)(this)
        }
        return@withContext true
    }

    /**
     * Same shape as addAllStreamData, but for category tables: a null list writes nothing, and the
     * result is true whenever the method returns.
     */
    override suspend fun addCategories(
        newList: ArrayList<CategoryModel>?,
        tableName: String,
        clearBeforeAdd: Boolean
    ): Boolean = withContext(dispatcherProvider.computeDispatcher) {
        if (newList != null) {
            ApiRepositoryImpAddCategories2(this@ApiRepositoryImp, tableName, newList, clearBeforeAdd)(this)
        }
        return@withContext true
    }

    /**
     * Returns the category list for the given type exactly as fetched; the data is not changed on
     * the way through.
     */
    override suspend fun hitApiCategories(
        baseUrl: String,
        type: String
    ): ResponseResult<ArrayList<CategoryModel>> {
        return execute {
            remoteDataSource.getCategories(baseUrl, type)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    val categoryList = apiResult.data
                    ResponseResult.Success(data = categoryList)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            // On a Redirection the call is made again with the new URL and the same type. A null
            // url means no further request is made.
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitApiCategories(u, type) }
            }
        }
    }

    /**
     * Fetches categories by id and stores them in the table named by categoryKey. clearBeforeAdd
     * is always false here, so the table is never asked to be cleared first. A SuccessBatch passes
     * a null list, which writes nothing and still yields true.
     */
    override suspend fun hitApiCategoriesWithSave(
        categoryId: String,
        categoryKey: String,
        baseUrl: String
    ): ResponseResult<Boolean> {
        return execute {
            remoteDataSource.getCategoriesByKey(baseUrl, categoryId)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(
                    data = addCategories(
                        newList = apiResult.data,
                        tableName = categoryKey,
                        clearBeforeAdd = false
                    )
                )
                is ResponseResult.SuccessBatch -> ResponseResult.Success(
                    data = addCategories(
                        newList = null,
                        tableName = categoryKey,
                        clearBeforeAdd = false
                    )
                )
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                // The redirect URL is fetched and saved through this same call with the same
                // category id and key.
                it.url?.let { u -> hitApiCategoriesWithSave(categoryId, categoryKey, u) }
            }
        }
    }

    /**
     * Returns the stream list for streamId unchanged. A redirect is retried with the same streamId
     * and only the URL replaced.
     */
    override suspend fun hitApiStreamData(
        baseUrl: String,
        streamId: String
    ): ResponseResult<ArrayList<StreamDataModel>> {
        return execute {
            remoteDataSource.getStreamDataList(baseUrl, streamId)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    val categoryList = apiResult.data
                    ResponseResult.Success(data = categoryList)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitApiStreamData(u, streamId) }
            }
        }
    }

    /**
     * Fetches every stream of streamType and saves it, returning whether the save reported
     * success. The isLargeData preference picks the path: false loads the whole response and then
     * saves it, while true hands the fetch and the save to executeStream.
     */
    override suspend fun hitApiStreamDataWithSave(
        streamType: String,
        categoryId: String,
        actionName: MutableLiveData<String>?,
        baseUrl: String
    ): ResponseResult<Boolean> {
        // Lenient parsing accepts slightly malformed JSON, transient fields are left out, and
        // StreamDataModel goes through its own deserializer. The same Gson instance serves both
        // paths.
        val gson = GsonBuilder().setLenient().excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .registerTypeAdapter(StreamDataModel::class.java, StreamDataModelDeserializer())
            .create()

        if (!SharedPreferencesHandler.getBoolean(
                "isLargeData", false
            )
        ) {
            return execute {
                remoteDataSource.getStreamData(baseUrl, gson, streamType)
            }.let { apiResult ->
                when (apiResult) {
                    is ResponseResult.Success -> {
                        // postValue lets the progress text be set from a background thread, so
                        // observers see "saving" before the table is written.
                        actionName?.postValue("saving")
                        // clearBeforeAdd is true here. streamType must be one of the three action
                        // names known to saveStream; otherwise the result is false and nothing is
                        // stored.
                        ResponseResult.Success(data = saveStream(apiResult.data, streamType, true))
                    }

                    is ResponseResult.SuccessBatch -> {
                        actionName?.postValue("saving")
                        // Nothing is stored on this branch, but saveStream still sets the refresh
                        // flags and the timestamp for streamType.
                        ResponseResult.Success(data = saveStream(null, streamType, true))
                    }

                    is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                    is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
                }
            }.also {
                // The redirect is retried with every argument kept except the URL, so progress
                // keeps going to the same actionName.
                if (it is ResponseResult.Redirection<*>) {
                    it.url?.let { u ->
                        hitApiStreamDataWithSave(
                            streamType,
                            categoryId,
                            actionName,
                            u
                        )
                    }
                }
            }
        } else {
            // Large playlists are parsed and saved while streaming the response
            val apiResponse = executeStream(
                remoteDataSource,
                baseUrl,
                streamType,
                this@ApiRepositoryImp,
                HitApiStreamDataWithSaveReference(this@ApiRepositoryImp)::invoke,
                gson
            )
            // executeStream receives the remote source, the URL, the stream type, this repository,
            // a callback built from HitApiStreamDataWithSaveReference, and the Gson instance. A
            // Success from it is passed on as the Boolean result, and an Error or Redirection is
            // copied into a new result of the same kind.
            return apiResponse.let { apiResult ->
                when (apiResult) {
                    is ResponseResult.Success -> {
                        ResponseResult.Success(data = apiResult.data)
                    }

                    is ResponseResult.SuccessBatch -> {
                        throw NullPointerException()
                    }

                    is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                    is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
                }
            }
        }
    }

    /**
     * Fetches series for backdrops and parses the raw data with ApiHelper.parseStreamList.
     */
    override suspend fun hitSeriesDataAPiWithBackdrop(
        baseUrl: String
    ): ResponseResult<ArrayList<StreamDataModel>> {
        return execute {
            remoteDataSource.getSeriesWithBackDrop(baseUrl)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    // A parse failure, including running out of memory, is printed and turns into
                    // an empty list inside a Success, so callers see no error for unparseable
                    // data.
                    val categoryList = try {
                        ApiHelper.parseStreamList(apiResult.data)
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        ArrayList()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ArrayList()
                    }
                    ResponseResult.Success(data = categoryList)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = try {
                        ApiHelper.parseStreamList(null)
                        throw NullPointerException()
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                        ArrayList<StreamDataModel>()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ArrayList<StreamDataModel>()
                    })
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitSeriesDataAPiWithBackdrop(u) }
            }
        }
    }

    /**
     * Hands the caller's streamModel and the response to ApiHelper.fillSeriesInfo, then returns
     * that same instance, so the result and the argument are one object.
     */
    override suspend fun hitEpisodeApi(
        baseUrl: String,
        seriesId: String,
        streamModel: StreamDataModel
    ): ResponseResult<StreamDataModel> {
        return execute {
            remoteDataSource.getEpisodes(baseUrl, streamModel)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    ApiHelper.fillSeriesInfo(
                        streamModel,
                        apiResult.data,
                        seriesId
                    )
                    ResponseResult.Success(data = streamModel)
                }
                is ResponseResult.SuccessBatch -> {
                    // With no data, fillSeriesInfo is still called with null, and the model comes
                    // back through the same path as on success.
                    ApiHelper.fillSeriesInfo(streamModel, null, seriesId)
                    ResponseResult.Success(data = streamModel)
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitEpisodeApi(u, seriesId, streamModel) }
            }
        }
    }

    /**
     * Combines the movie detail response with streamModel through ApiHelper.parseStreamInfo and
     * returns whatever that gives.
     */
    override suspend fun hitMovieDetailApiForBackDrop(
        streamModel: StreamDataModel,
        baseUrl: String
    ): ResponseResult<StreamDataModel> {
        return execute {
            remoteDataSource.getMovieDetail(baseUrl, streamModel)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    val streamData = ApiHelper.parseStreamInfo(
                        apiResult.data,
                        streamModel
                    )
                    ResponseResult.Success(data = streamData)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(
                        data = ApiHelper.parseStreamInfo(
                            null,
                            streamModel
                        )
                    )
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitMovieDetailApiForBackDrop(streamModel, u) }
            }
        }
    }

    /**
     * Keeps only the EPG entries that can be replayed, which means hasArchive must be exactly 1.
     */
    override suspend fun catchUp(
        streamUrl: String,
        baseUrl: String
    ): ResponseResult<ArrayList<EpgListing>> {
        return execute {
            remoteDataSource.catchupData(baseUrl, streamUrl)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    val catchUpList = ArrayList<EpgListing>()
                    val epgListings = apiResult.data.epgListings
                    // A null or empty listing gives an empty list inside a Success. For listings
                    // with hasArchive 1, 0 and 1, the result holds the first and the third.
                    if (!epgListings.isNullOrEmpty()) {
                        for (list in epgListings) {
                            if (list.hasArchive == 1) {
                                catchUpList.add(list)
                            }
                        }
                    }
                    ResponseResult.Success(data = catchUpList)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = ArrayList<EpgListing>())
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> catchUp(streamUrl, u) }
            }
        }
    }

    /**
     * Only exceptions and memory errors thrown during this call itself are caught, and each one
     * sends the callback an empty string.
     */
    override fun getM3uFile(stringCallBack: StringCallBack) {
        try {
            M3uParser.getM3uFileWithOkHttp(stringCallBack)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            stringCallBack.onResult("")
        } catch (e: Exception) {
            e.printStackTrace()
            stringCallBack.onResult("")
        }
    }

    override suspend fun getM3uList(
        playListUrl: String,
        stringCallBack: StringCallBack
    ) =
        withContext(dispatcherProvider.ioDispatcher) {
            // The playlist is parsed on the IO dispatcher, with progress texts going to the
            // callback; a failure gives null.
            return@withContext ApiRepositoryImpGetM3uList2(this@ApiRepositoryImp, playListUrl, stringCallBack)(this)
        }

    override suspend fun getMovieInfo(list: List<StreamDataModel>): Boolean {
        // This list is shared between the two helpers. The first fills it with one Deferred per
        // movie and the second awaits them, so the two must run in this order inside one
        // coroutineScope.
        val deferredList = ArrayList<Deferred<StreamDataModel?>>()
        // Requests all movie details in parallel
        return coroutineScope {
            // One async request per movie, all started together; a movie whose request fails or
            // that has no image gives null and is skipped.
            ApiRepositoryImpGetMovieInfo2(list, this@ApiRepositoryImp, deferredList)(this)
            // Awaiting the requests and writing the table run on the compute dispatcher, and the
            // Boolean this block gives is the method's result.
            withContext(dispatcherProvider.computeDispatcher) {
                // The movies found replace the backdrop table; none found leaves it as it was.
                ApiRepositoryImpGetMovieInfo3(deferredList, this@ApiRepositoryImp)(this)
            }
        }
    }

    /**
     * Returns the EPG response as fetched. isXmlTv is only passed through to the data source, and
     * a redirect keeps both it and streamId.
     */
    override suspend fun getEpgResponse(
        baseUrl: String,
        isXmlTv: Boolean,
        streamId: String
    ): ResponseResult<SingleEPGModel> {
        return execute {
            remoteDataSource.epgData(
                baseUrl, isXmlTv, streamId
            )
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> getEpgResponse(u, isXmlTv, streamId) }
            }
        }
    }

    /**
     * Joins the image paths of a cast member's profiles into one comma-separated string stored on
     * the response. Unlike the playlist calls, a Redirection is returned to the caller rather than
     * retried.
     */
    override suspend fun getTMDBCastPersonInfoById(
        personId: Int?,
        tmDB: String
    ): ResponseResult<TMDBCastPersonResponse> {
        return execute {
            remoteDataSource.getCastPersonInfoById(personId, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    var personImages = ""
                    // Empty or null paths are skipped, and no comma comes before the first path
                    // kept. For example, paths "/a.jpg", null and "/b.jpg" give "/a.jpg,/b.jpg".
                    apiResult.data.images?.profiles?.forEach { cast ->
                        if (!cast.filePath.isNullOrEmpty()) {
                            personImages =
                                if (personImages.isEmpty()) cast.filePath.toString() else personImages + "," + cast.filePath
                        }
                    }
                    // When no usable path is found, personImages is left as the data source set
                    // it.
                    if (personImages.isNotEmpty()) {
                        apiResult.data.personImages = personImages
                    }
                    ResponseResult.Success(data = apiResult.data)
                }
                is ResponseResult.SuccessBatch -> {
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the TMDB cast response for a movie id through unchanged.
     */
    override suspend fun getTMDBMovieCast(
        id: Int,
        tmDB: String
    ): ResponseResult<TMDBInfoModel> {
        return execute {
            remoteDataSource.getTMDBMovieCast(id, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the combined TMDB detail and cast response for a movie title through unchanged.
     */
    override suspend fun getTMDBMovieInfoAndCast(
        movieName: String,
        tmDB: String
    ): ResponseResult<TMDBInfoModel> {
        return execute {
            remoteDataSource.getTMDBMovieDetailAndCast(movieName, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the TMDB movie search response for a title through unchanged.
     */
    override suspend fun getTMDBMovieInfoSearch(
        movieName: String,
        tmDB: String
    ): ResponseResult<TMDBSearchResponse> {
        return execute {
            remoteDataSource.getTMDBMovieSearch(movieName, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the TMDB cast response for a series id through unchanged.
     */
    override suspend fun getTMDBSeriesCast(
        id: Int,
        tmDB: String
    ): ResponseResult<TMDBInfoModel> {
        return execute {
            remoteDataSource.getTMDBSeriesCast(id, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the combined TMDB detail and cast response for a series title through unchanged;
     * movieName holds the series title here.
     */
    override suspend fun getTMDBSeriesInfoAndCast(
        movieName: String,
        tmDB: String
    ): ResponseResult<TMDBInfoModel> {
        return execute {
            remoteDataSource.getTMDBSeriesDetailAndCast(movieName, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Passes the TMDB series search response for a title through unchanged.
     */
    override suspend fun getTMDBSeriesInfoSearch(
        movieName: String,
        tmDB: String
    ): ResponseResult<TMDBSearchResponse> {
        return execute {
            remoteDataSource.getTMDBSeriesSearch(movieName, tmDB)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> ResponseResult.Success(data = apiResult.data)
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Runs the redirect lookup on the network dispatcher. The outcome goes to stringCallBack, not
     * to the return value.
     */
    override suspend fun getRedirectedUrl(urlStr: String, stringCallBack: StringCallBack) {
        withContext(dispatcherProvider.networkDispatcher) {
            ApiRepositoryImpGetRedirectedUrl2(this@ApiRepositoryImp, urlStr, stringCallBack)(this)
        }
    }

    /**
     * Unlike hitUpdateAppCustomUrl, this check returns a raw String rather than a ResponseResult,
     * so failures cannot be told apart from an empty answer.
     */
    override suspend fun hitAppUpdateWithJsoup(): String {
        return withContext(dispatcherProvider.networkDispatcher) {
            // The update check runs on the network dispatcher and returns what the page gave, ""
            // for none.
            return@withContext HitAppUpdateWithJsoupLambda()(this)
        }
    }

    /**
     * Checks a custom URL for a newer app version and reports it through a fresh AppVersionModel.
     */
    override suspend fun hitUpdateAppCustomUrl(
        baseUrl: String,
        currentAppVersion: String
    ): ResponseResult<AppVersionModel> {
        return execute {
            remoteDataSource.appUpdateApiNew(baseUrl)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    val update = AppVersionModel()
                    val serverVersion = apiResult.data.data?.versionName
                    // A missing version marks no update available. An empty version, or one equal
                    // to the current version, leaves the model as constructed.
                    if (serverVersion == null) {
                        update.isAppUpdateAvailable = false
                    } else {
                        // The server sends the version with every "." written as "0"
                        if (serverVersion.isNotEmpty()) {
                            // currentAppVersion is encoded the same way before comparing. For a
                            // current version of "1.2.3" and a server value of "10204", the
                            // encoded "10203" differs, so versionName becomes "1.2.4" and an
                            // update is flagged.
                            if (serverVersion != currentAppVersion.replace(".", "0")) {
                                update.versionName = serverVersion.replace("0", ".")
                                update.isAppUpdateAvailable = true
                            }
                        }
                    }
                    ResponseResult.Success(data = update)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = AppVersionModel())
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }.also {
            if (it is ResponseResult.Redirection<*>) {
                it.url?.let { u -> hitUpdateAppCustomUrl(u, currentAppVersion) }
            }
        }
    }

    /**
     * Returns the ads JSON, typed as AppVersionModel, without change. Redirects come back to the
     * caller and are not followed.
     */
    override suspend fun jsonAds(baseUrl: String): ResponseResult<AppVersionModel> {
        return execute {
            remoteDataSource.jsonAdsUpdate(
                baseUrl
            )
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    ResponseResult.Success(data = apiResult.data)
                }
                is ResponseResult.SuccessBatch -> {
                    ResponseResult.Success(data = null)
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Sets each subtitle's id to languageCode and appends the whole list to the shared
     * SubHelper.subtitles. Earlier entries are not removed.
     */
    override suspend fun subJson(
        languageCode: String,
        url: String
    ): ResponseResult<ArrayList<SubtitleModel>> {
        return execute {
            remoteDataSource.subJson(languageCode, url)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    apiResult.data.forEach {
                        it.id = languageCode
                    }
                    SubHelper.subtitles.addAll(apiResult.data)
                    ResponseResult.Success(data = apiResult.data)
                }
                is ResponseResult.SuccessBatch -> {
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

    /**
     * Adds one subtitle only when the response has paths. Its id is "9x-" followed by the response
     * language, its source is the first path, and its label is language, or "" when that is null.
     */
    override suspend fun subTApi(
        id: String,
        language: String?
    ): ResponseResult<SubTResponse?> {
        return execute {
            remoteDataSource.subTApi(id)
        }.let { apiResult ->
            when (apiResult) {
                is ResponseResult.Success -> {
                    // Any further paths are not added to SubHelper.subtitles, but they stay in the
                    // returned response.
                    if (apiResult.data.paths.isNotEmpty()) {
                        val d = ArrayList<SubtitleModel>()
                        d.add(
                            SubtitleModel(
                                "9x-${apiResult.data.language}", apiResult.data.paths[0],
                                language ?: ""
                            )
                        )
                        SubHelper.subtitles.addAll(d)
                    }
                    ResponseResult.Success(data = apiResult.data)
                }
                is ResponseResult.SuccessBatch -> {
                    throw NullPointerException()
                }
                is ResponseResult.Error -> ResponseResult.Error(error = apiResult.error)
                is ResponseResult.Redirection -> ResponseResult.Redirection(url = apiResult.url)
            }
        }
    }

}
