/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation when
 * RemoteDataSource calls create on a built Retrofit instance. Every method returns the raw
 * Response (or a Call), so a non-2xx answer comes back to the caller as a status and error body
 * rather than as an exception; network failures still throw. Relative paths resolve against the
 * base URL the service was built with, and "." resolves to that URL itself, so one interface
 * serves the panel, TMDB and the app's own addresses. Bodies are parsed by whichever Gson the
 * Retrofit instance was given.
 */
package com.xp.core.network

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
import com.xp.common.models.subtitles.SubTResponse
import com.xp.common.models.subtitles.SubtitleModel
import com.xp.common.models.tmdb.TMDBCastPersonResponse
import com.xp.common.models.tmdb.TMDBInfoModel
import com.xp.common.models.tmdb.TMDBSearchResponse
import com.xp.common.models.update.AppUpdateResponseModel
import com.xp.common.models.update.AppVersionModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The HTTP calls of the app. Panel calls go to player_api.php of the server the user logged in
 * to, TMDB calls to the TMDB API root, and the app's own settings, ads, activation and subtitle
 * calls to the address they are stored under (the base URL then is the whole address).
 */
interface ApiService {

    // ---- panel (player_api.php) ----

    @GET("player_api.php")
    suspend fun authenticateUser(
        @Query("username") username: String,
        @Query("password") password: String,
    ): Response<UserAuthModelClass>

    /**
     * The action picks the category kind, e.g. ApiKeyHelper.getCategoryAction("movie") gives
     * player_api.php?username=…&password=…&action=get_vod_categories.
     */
    @GET("player_api.php")
    suspend fun getCategories(
        @Query("username") userName: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): Response<ArrayList<CategoryModel>>

    /**
     * The action comes from ApiKeyHelper.getStreamAction; the list is parsed by the Retrofit
     * instance's Gson, so a custom deserializer given to it applies here.
     */
    @GET("player_api.php")
    suspend fun getStreams(
        @Query("username") userName: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): Response<ArrayList<StreamDataModel>>

    /** The same list as getStreams, unparsed, for reading it while it streams in. */
    @Streaming
    @GET("player_api.php")
    suspend fun downloadStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): Response<ResponseBody>

    /**
     * The body is kept as a plain JsonArray for the caller to read field by field, with no model
     * mapping.
     */
    @GET("player_api.php")
    suspend fun getSeriesList(
        @Query("username") userName: String,
        @Query("password") password: String,
        @Query("action") action: String,
    ): Response<JsonArray>

    /**
     * Retrofit leaves out a query whose value is null, so a null seriesId sends the request
     * without series_id.
     */
    @GET("player_api.php")
    suspend fun getSeriesInfo(
        @Query("username") userName: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: String?,
        @Query("action") action: String,
    ): Response<JsonElement>

    /**
     * As with getSeriesInfo, a null vodId drops the vod_id parameter from the request.
     */
    @GET("player_api.php")
    suspend fun getVodInfo(
        @Query("username") userName: String,
        @Query("password") password: String,
        @Query("vod_id") vodId: String?,
        @Query("action") action: String,
    ): Response<JsonElement>

    /**
     * The default action lets callers omit it; RemoteDataSource passes the same value explicitly.
     */
    @GET("player_api.php")
    suspend fun getShortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String = "get_short_epg",
    ): Response<SingleEPGModel>

    /**
     * The limit is sent as a number in the query; the caller chooses the action.
     */
    @GET("player_api.php")
    suspend fun getEpgWithLimit(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: Int,
        @Query("action") action: String,
    ): Response<SingleEPGModel>

    /** As getEpgWithLimit, as a Call for callers that are not coroutines. */
    @GET("player_api.php")
    fun getStreamEpgCall(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("limit") limit: Int,
        @Query("action") action: String,
    ): Call<SingleEPGModel>

    /**
     * Same endpoint and model as the EPG calls above, without a limit; the action names which
     * table comes back.
     */
    @GET("player_api.php")
    suspend fun getSimpleDataTable(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
        @Query("action") action: String,
    ): Response<SingleEPGModel>

    // ---- TMDB ----

    @GET("search/movie")
    suspend fun searchMovies(
        @Query("query") query: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
    ): Response<TMDBSearchResponse>

    /**
     * Same query and parameters as searchMovies, against TMDB's TV search.
     */
    @GET("search/tv")
    suspend fun searchTvShows(
        @Query("query") query: String,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
    ): Response<TMDBSearchResponse>

    /**
     * Retrofit URL-encodes movieId into the path; appendToResponse names extra sections TMDB folds
     * into the same body.
     */
    @GET("movie/{movie_id}")
    suspend fun getMovieDetails(
        @Path("movie_id") movieId: String,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") appendToResponse: String,
        @Query("language") language: String,
    ): Response<TMDBInfoModel>

    /**
     * Takes the numeric id; the credits come back in the same TMDBInfoModel as the details call.
     */
    @GET("movie/{movie_id}/credits")
    suspend fun getMovieCredits(
        @Path("movie_id") movieId: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
    ): Response<TMDBInfoModel>

    /**
     * The TV counterpart of getMovieDetails, with the series id in the path.
     */
    @GET("tv/{tv_id}")
    suspend fun getTvDetails(
        @Path("tv_id") seriesId: String,
        @Query("api_key") apiKey: String,
        @Query("append_to_response") appendToResponse: String,
        @Query("language") language: String,
    ): Response<TMDBInfoModel>

    /**
     * The TV counterpart of getMovieCredits.
     */
    @GET("tv/{tv_id}/credits")
    suspend fun getTvCredits(
        @Path("tv_id") seriesId: Int,
        @Query("api_key") apiKey: String,
        @Query("language") language: String,
    ): Response<TMDBInfoModel>

    @GET("person/{person_id}")
    suspend fun getPersonDetails(
        @Path("person_id") personId: Int?,
        @Query("api_key") apiKey: String?,
        @Query("append_to_response") appendToResponse: String,
        @Query("language") language: String,
    ): Response<TMDBCastPersonResponse>

    // ---- the app's own services (the base URL is the stored address) ----

    @GET(".")
    suspend fun checkAppUpdate(): Response<AppVersionModel>

    /**
     * Same address as checkAppUpdate, parsed into a different model for update services that
     * answer in that format.
     */
    @GET(".")
    suspend fun checkAppUpdateCustomUrl(): Response<AppUpdateResponseModel>

    /**
     * A plain GET on the stored address; the fields filled in AppVersionModel depend on what that
     * service returns.
     */
    @GET(".")
    suspend fun getDnsList(): Response<AppVersionModel>

    @GET(".")
    suspend fun getAds(): Response<AppVersionModel>

    /**
     * The panel id travels as the "key" query parameter.
     */
    @GET(".")
    suspend fun getPanel(@Query("key") panelId: String): Response<FirePanelResponse>

    @GET(".")
    suspend fun activateCode(
        @Query("code") code: String,
        @Query("password") password: String,
    ): Response<Authentication>

    /**
     * The body is written as JSON by the Retrofit instance's Gson converter.
     */
    @POST(".")
    suspend fun submitActivationCode(@Body body: CodeActivatorApiModel): Response<CodeActivatorResponseModel>

    @GET(".")
    suspend fun getSubtitles(@Query("query") query: String): Response<ArrayList<SubtitleModel>>

    /**
     * Both values go as query parameters on the stored subtitle address.
     */
    @GET(".")
    suspend fun subTApi(
        @Query("id") id: String,
        @Query("language") language: String,
    ): Response<SubTResponse>
}
