/*
 * Turns the app's data requests into ApiService calls, building a fresh Retrofit instance and
 * service for every request on the shared OkHttp client. Panel calls add the stored username and
 * password at call time, TMDB calls add the stored language, and the app's own services take
 * Base64-encoded addresses that are decoded and normalized before use. Results come back as raw
 * Retrofit responses; nothing here catches exceptions, so connectivity and I/O failures reach the
 * caller. Streams can be parsed with a custom Gson or, through createApiServiceNoConverter, read
 * unparsed as the body arrives.
 */
package com.xp.core.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.xp.common.models.codeactivator.Authentication
import com.xp.common.models.codeactivator.CodeActivatorApiModel
import com.xp.common.models.codeactivator.CodeActivatorResponseModel
import com.xp.common.models.epg.SingleEPGModel
import com.xp.common.models.firebase.FirePanelResponse
import com.xp.common.models.log.UserAuthModelClass
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.models.stream.StreamDataModelDeserializer
import com.xp.common.models.subtitles.SubTResponse
import com.xp.common.models.subtitles.SubtitleModel
import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.common.models.update.AppUpdateResponseModel
import com.xp.common.models.update.AppVersionModel
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.UrlHelper
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.lang.reflect.Modifier
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services on the app's OkHttp client and makes one request per call. Panel
 * calls read the login (username, password) from UserInfoSharePreferenceHandler at call time.
 */
class RemoteDataSource(
    private val client: OkHttpClient,
    private val interceptor: NetworkConnectionInterceptor,
    private val loggingInterceptor: HttpLoggingInterceptor,
) {

    /**
     * A default Gson maps JSON fields onto the models by their field names and annotations.
     */
    fun createApiService(baseUrl: String): ApiService = createApiServiceWithGson(baseUrl, Gson())

    fun createApiServiceWithGson(baseUrl: String, gson: Gson): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)

    /**
     * For bodies read as a raw stream: [client] with its own logging interceptor swapped for
     * [loggingInterceptor] at header level, as body logging would read the whole body into
     * memory before handing it on.
     */
    fun createApiServiceNoConverter(baseUrl: String): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                client.newBuilder().apply {
                    // newBuilder copies the client's interceptor list, so clearing it leaves
                    // [client] untouched; network interceptors are not in this list and stay. No
                    // converter is added, so only raw bodies such as ResponseBody work on this
                    // service.
                    interceptors().clear()
                    // Put back first so an offline device still fails with NoConnectivityException
                    // before any logging.
                    addInterceptor(interceptor)
                    // setLevel changes the level on the shared loggingInterceptor object itself
                    // and returns it, so the level stays HEADERS for every client that holds this
                    // instance.
                    addInterceptor(loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS))
                }.build(),
            )
            .build()
            .create(ApiService::class.java)

    /**
     * A getter, re-read on each panel call so a newly saved login is used at once; it gives ""
     * when nothing is stored or the preferences were never initialized.
     */
    private val username get() = UserInfoSharePreferenceHandler.getUsername()
    /**
     * Read the same way as username, on every access.
     */
    private val password get() = UserInfoSharePreferenceHandler.getPassword()

    // ---- panel ----

    suspend fun log(url: String, username: String, password: String): Response<UserAuthModelClass> =
        createApiService(url).authenticateUser(username, password)

    /**
     * Sends the same login request as log.
     */
    suspend fun logUserInfo(url: String, username: String, password: String): Response<UserAuthModelClass> =
        createApiService(url).authenticateUser(username, password)

    /**
     * The action selects the category kind; credentials are read at call time.
     */
    suspend fun getCategories(baseUrl: String, action: String): Response<ArrayList<CategoryModel>> =
        createApiService(baseUrl).getCategories(username, password, action)

    /**
     * Sends exactly the same request as getCategories.
     */
    suspend fun getCategoriesByKey(baseUrl: String, action: String): Response<ArrayList<CategoryModel>> =
        createApiService(baseUrl).getCategories(username, password, action)

    /** Streams are read through StreamDataModelDeserializer, leniently, without transient fields. */
    suspend fun getStreamDataList(baseUrl: String, action: String): Response<ArrayList<StreamDataModel>> {
        // Passing only TRANSIENT replaces Gson's default of transient and static, so static fields
        // are no longer skipped; lenient mode accepts JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .setLenient()
            .excludeFieldsWithModifiers(Modifier.TRANSIENT)
            .registerTypeAdapter(StreamDataModel::class.java, StreamDataModelDeserializer())
            .create()
        // A new Gson and Retrofit instance are built on every call.
        return createApiServiceWithGson(baseUrl, gson).getStreams(username, password, action)
    }

    /**
     * The caller supplies the Gson, so it decides how the streams are parsed.
     */
    suspend fun getStreamData(baseUrl: String, gson: Gson, action: String): Response<ArrayList<StreamDataModel>> =
        createApiServiceWithGson(baseUrl, gson).getStreams(username, password, action)

    /**
     * The action is fixed, so this always fetches the full series list as raw JSON.
     */
    suspend fun getSeriesWithBackDrop(baseUrl: String): Response<JsonArray> =
        createApiService(baseUrl).getSeriesList(username, password, "get_series")

    /**
     * The series id of the model goes as series_id; if it is null the parameter is dropped.
     */
    suspend fun getEpisodes(baseUrl: String, streamModel: StreamDataModel): Response<JsonElement> =
        createApiService(baseUrl).getSeriesInfo(username, password, streamModel.seriesId, "get_series_info")

    /**
     * The model's stream id is sent as the vod_id.
     */
    suspend fun getMovieDetail(baseUrl: String, streamModel: StreamDataModel): Response<JsonElement> =
        createApiService(baseUrl).getVodInfo(username, password, streamModel.streamId, "get_vod_info")

    /** The whole EPG table of the stream; its programmes with has_archive = 1 can be replayed. */
    suspend fun catchupData(baseUrl: String, streamId: String): Response<SingleEPGModel> =
        createApiService(baseUrl).getSimpleDataTable(username, password, streamId, "get_simple_data_table")

    /** The whole EPG table of the stream when [isXmlTv] is set, else its short EPG (now and next). */
    suspend fun epgData(baseUrl: String, isXmlTv: Boolean, streamId: String): Response<SingleEPGModel> {
        // One service serves either branch; only the action and endpoint method differ.
        val service = createApiService(baseUrl)
        return if (isXmlTv) {
            service.getSimpleDataTable(username, password, streamId, "get_simple_data_table")
        } else {
            service.getShortEpg(username, password, streamId, "get_short_epg")
        }
    }

    // ---- TMDB ----

    suspend fun getTMDBMovieSearch(query: String, apiKey: String): Response<TMDBSearchResponse> =
        createApiService(tmdbBaseUrl()).searchMovies(query, apiKey, SharedPreferencesHandler.getLanguage())

    /**
     * The language is read on every call, so a changed setting applies to the next search.
     */
    suspend fun getTMDBSeriesSearch(query: String, apiKey: String): Response<TMDBSearchResponse> =
        createApiService(tmdbBaseUrl()).searchTvShows(query, apiKey, SharedPreferencesHandler.getLanguage())

    /**
     * "credits" is appended so one response carries both the details and the cast.
     */
    suspend fun getTMDBMovieDetailAndCast(id: String, apiKey: String): Response<TMDBInfoModel> =
        createApiService(tmdbBaseUrl()).getMovieDetails(id, apiKey, "credits", SharedPreferencesHandler.getLanguage())

    /**
     * The TV counterpart, also appending the credits.
     */
    suspend fun getTMDBSeriesDetailAndCast(id: String, apiKey: String): Response<TMDBInfoModel> =
        createApiService(tmdbBaseUrl()).getTvDetails(id, apiKey, "credits", SharedPreferencesHandler.getLanguage())

    /**
     * Only the credits, looked up by numeric id.
     */
    suspend fun getTMDBMovieCast(id: Int, apiKey: String): Response<TMDBInfoModel> =
        createApiService(tmdbBaseUrl()).getMovieCredits(id, apiKey, SharedPreferencesHandler.getLanguage())

    suspend fun getTMDBSeriesCast(id: Int, apiKey: String): Response<TMDBInfoModel> =
        createApiService(tmdbBaseUrl()).getTvCredits(id, apiKey, SharedPreferencesHandler.getLanguage())

    /**
     * "images" is appended to the person details; a null personId is rejected by Retrofit.
     */
    suspend fun getCastPersonInfoById(personId: Int?, apiKey: String): Response<TMDBCastPersonResponse> =
        createApiService(tmdbBaseUrl()).getPersonDetails(personId, apiKey, "images", SharedPreferencesHandler.getLanguage())

    // ---- the app's own services; their addresses are stored Base64-encoded ----

    private fun storedService(encodedUrl: String): ApiService =
        createApiService(UrlHelper.normalizeUrl(EncryptorDecryptorHelper.decodeBase64Checked(encodedUrl)))

    /** The version check; the system property "update.base.url" points it at another server (a stand-in on this machine). */
    suspend fun version(encodedUrl: String): Response<AppVersionModel> =
        (System.getProperty("update.base.url")?.let(::createApiService) ?: storedService(encodedUrl)).checkAppUpdate()

    /**
     * The address is Base64-decoded and normalized, then fetched as-is through ".".
     */
    suspend fun jsonPN(encodedUrl: String): Response<AppVersionModel> = storedService(encodedUrl).getDnsList()

    /**
     * Same path as jsonPN, with a different stored address.
     */
    suspend fun jsonAdsUpdate(encodedUrl: String): Response<AppVersionModel> = storedService(encodedUrl).getAds()

    /**
     * Unlike the stored services, baseUrl is used as given, without decoding.
     */
    suspend fun appUpdateApiNew(baseUrl: String): Response<AppUpdateResponseModel> =
        createApiService(baseUrl).checkAppUpdateCustomUrl()

    /**
     * apiKey is sent as the "key" query parameter.
     */
    suspend fun firebasePanel(baseUrl: String, apiKey: String): Response<FirePanelResponse> =
        createApiService(baseUrl).getPanel(apiKey)

    /**
     * The arguments are passed in the order the endpoint declares: code first, then password.
     */
    suspend fun activationCode(url: String, password: String, code: String): Response<Authentication> =
        createApiService(url).activateCode(code, password)

    /**
     * The first two constructor arguments are passed empty; mac and deviceKey fill the last two.
     */
    suspend fun smartActivationCode(mac: String, deviceKey: String, url: String): Response<CodeActivatorResponseModel> =
        createApiService(url).submitActivationCode(CodeActivatorApiModel("", "", mac, deviceKey))

    /** Subtitles from the stored subtitle service, or from [fallbackUrl] while none is stored. */
    suspend fun subJson(query: String, fallbackUrl: String): Response<ArrayList<SubtitleModel>> {
        // The stored subtitle address is read on each call.
        val storedUrl = SharedPreferencesHandler.getString("subTP3", "")
        // fallbackUrl also goes through storedService, so it must be Base64-encoded like the
        // stored address.
        return storedService(storedUrl.ifEmpty { fallbackUrl }).getSubtitles(query)
    }

    /**
     * No fallback here: the stored "subTP3" address is used, with "en" when no subtitle language
     * is saved.
     */
    suspend fun subTApi(id: String): Response<SubTResponse> =
        storedService(SharedPreferencesHandler.getString("subTP3", ""))
            .subTApi(id, SharedPreferencesHandler.getString("subLanguage", "en"))

    companion object {
        const val TMDB_BASE_URL = "https://api.themoviedb.org/3/"

        /**
         * TMDB's API root; the system property "tmdb.base.url" points it at another server (a
         * stand-in on this machine for tries and tests).
         */
        @JvmStatic
        fun tmdbBaseUrl(): String = System.getProperty("tmdb.base.url") ?: TMDB_BASE_URL
    }
}
