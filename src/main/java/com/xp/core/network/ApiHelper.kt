/*
 * Resolves where a URL finally points, fetches the short EPG for one stream, and turns Gson JSON
 * trees into StreamDataModel and EpisodeSeasonModel objects. The two network methods are
 * asynchronous: each enqueues an OkHttp or Retrofit call, answers through the caller's callback,
 * and calls itself again with a new address on a 301 or 302 status. The companion parsers
 * serialize each JsonElement with Gson and read it back with org.json. They try a Gson mapping
 * first and copy fields by hand when that fails. fillSeriesInfo is the only path that writes
 * shared state, replacing the episode list held by EpisodeSeasonSingleton.
 */
package com.xp.core.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.epg.SingleEPGModel
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.common.utils.extensions.parseIntOrZero
import com.xp.core.interfaces.EpgSingleProgramCallBack
import com.xp.core.interfaces.StringCallBack
import com.xp.core.utils.helpers.EPGHelper
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.EpgSingleInternalCallback
import com.xp.core.utils.helpers.parseUtcTimestampAdjusted
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Groups network-related helpers: URL redirection checks, single EPG lookups
 * and parsing of stream and series JSON responses.
 */
@Singleton
class ApiHelper
    /**
     * The constructor needs no dependencies and the class keeps no fields, so the injected
     * singleton only carries the two network methods; the parsers live in the companion and need
     * no instance.
     */
    @Inject
    constructor() {
        // Reports a URL to back. When the isRedirectionCastEnable preference is off, or anything
        // fails, it reports the URL this call was given; otherwise it reports the address the
        // request ends up at. Every failure path answers with the URL of the current call.
        fun checkURLRedirection(
            back: StringCallBack,
            url: String,
        ) {
            try {
                if (!SharedPreferencesHandler.getBoolean(
                        "isRedirectionCastEnable",
                        false,
                    )
                ) {
                    // The early return keeps the disabled case synchronous: no request is built,
                    // and back is answered before this method returns.
                    back.onResult(url)
                    return
                }
                // A fresh client with one-minute connect and read timeouts is built on every call,
                // including each redirect hop handled below.
                val client =
                    OkHttpClient
                        .Builder()
                        .connectTimeout(1, TimeUnit.MINUTES)
                        .readTimeout(1, TimeUnit.MINUTES)
                        .build()
                val request: Request =
                    Request
                        .Builder()
                        .url(url)
                        .build()
                // enqueue returns at once; back is answered later from one of the two overrides.
                client
                    .newCall(request)
                    .enqueue(
                        object : okhttp3.Callback {
                            override fun onFailure(
                                call: okhttp3.Call,
                                e: IOException,
                            ) {
                                // Transport errors such as timeouts or unreachable hosts land here
                                // and fall back to the URL of this hop.
                                e.printStackTrace()
                                back.onResult(url)
                                logDebugMessage("chrome cast ====>  ", "Unable to cast,please try again")
                            }

                            @Throws(IOException::class)
                            override fun onResponse(
                                call: okhttp3.Call,
                                resp: okhttp3.Response,
                            ) {
                                // Any 2xx status counts as success. OkHttp follows redirects by
                                // default, so resp.request.url is the address of the last hop
                                // rather than the one passed in. For example, a request to /live
                                // that was redirected to /stream reports the /stream address.
                                if (resp.isSuccessful) {
                                    val finalUrl = resp.request.url.toString()
                                    logDebugMessage("redirected url", "url->$finalUrl")
                                    back.onResult(finalUrl)
                                } else if (resp.code == 301 || resp.code == 302) {
                                    val location: String? =
                                        resp.header("Location")?.let { resp.request.url.resolve(it)?.toString() }
                                    if (location != null) {
                                        // The retry re-enters at the top, so the preference is
                                        // checked again and a new client is built. If that hop
                                        // fails, back receives this location instead of the very
                                        // first URL.
                                        checkURLRedirection(back, location)
                                    } else {
                                        back.onResult(url)
                                    }
                                } else {
                                    back.onResult(url)
                                }
                                // Closing releases the response body and its connection; it runs
                                // after back has been answered.
                                resp.close()
                            }
                        },
                    )
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                back.onResult(url)
            } catch (e: Exception) {
                e.printStackTrace()
                back.onResult(url)
            }
        }

        // Looks up the short EPG of one stream on baseUrl using the stored username and password.
        // It reports the first listing's title and a progress value through the callback held by
        // epgSingleInternalCallback. Missing data is reported in two ways:
        // EPGHelper.reportNoProgram when a successful response has no listings, and onNoProgram on
        // the internal callback for errors, other statuses and redirects without a target.
        fun hitEPGIdWise(
            baseUrl: String,
            streamId: String,
            epgSingleInternalCallback: EpgSingleInternalCallback,
        ) {
            try {
                val helperService: ApiService = ApiClient.createRetrofit(baseUrl).create(ApiService::class.java)
                // When the service returns no Call, the method exits without notifying either
                // callback.
                val callHelperEPG: Call<SingleEPGModel> =
                    helperService.getStreamEpgCall(
                        UserInfoSharePreferenceHandler.getUsername(),
                        UserInfoSharePreferenceHandler.getPassword(),
                        streamId,
                        0,
                        "get_short_epg",
                    ) ?: return
                callHelperEPG.enqueue(
                    object : Callback<SingleEPGModel> {
                        override fun onResponse(
                            call: Call<SingleEPGModel>,
                            response: Response<SingleEPGModel>,
                        ) {
                            // A 2xx status with no body does not pass this check; it falls through
                            // to the final else and gets onNoProgram.
                            if (response.isSuccessful && response.body() != null) {
                                val singleEPGModel: SingleEPGModel? = response.body()
                                val epgSingleProgramCallBack: EpgSingleProgramCallBack? = epgSingleInternalCallback.callback
                                val programs: ArrayList<EpgListing>? = singleEPGModel?.epgListings
                                // A missing or empty listing array goes through
                                // EPGHelper.reportNoProgram with the public callback, not through
                                // onNoProgram.
                                if (programs == null || programs.isEmpty()) {
                                    EPGHelper.reportNoProgram(epgSingleProgramCallBack)
                                    return
                                }
                                // Only the first listing is read; a null first element ends
                                // handling without any callback.
                                val epgListing: EpgListing? = programs[0]
                                if (epgListing != null) {
                                    try {
                                        val rawTitle: String? = epgListing.title
                                        // The title is Base64 text decoded by decodeBase64Checked;
                                        // a null or empty title becomes the fixed text No Program
                                        // found.
                                        val title: String =
                                            if (rawTitle != null && rawTitle.isNotEmpty()) {
                                                EncryptorDecryptorHelper.decodeBase64Checked(rawTitle)
                                            } else {
                                                "No Program found"
                                            }
                                        epgSingleProgramCallBack?.onProgramTitle(title)

                                        val startTime: String? = epgListing.start
                                        val stopTime: String? = epgListing.end

                                        // Both timestamps must be present and non-empty; otherwise
                                        // the index sent is 0, after the title has already been
                                        // sent.
                                        if (startTime != null && startTime.isNotEmpty() && stopTime != null && stopTime.isNotEmpty()) {
                                            val programStart: Long = parseUtcTimestampAdjusted(startTime)
                                            val programEnd: Long = parseUtcTimestampAdjusted(stopTime)
                                            var percent: Int = EPGHelper.getProgressPercent(programStart, programEnd)
                                            // Positive results are mirrored to 100 minus the
                                            // value, so 30 becomes 70 and 100 becomes 0; zero and
                                            // negative results pass through unchanged.
                                            percent = if (percent > 0) (100 - percent) else percent
                                            epgSingleProgramCallBack?.onProgramIndex(percent)
                                        } else {
                                            epgSingleProgramCallBack?.onProgramIndex(0)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        EPGHelper.reportNoProgram(epgSingleProgramCallBack)
                                    }
                                }
                            } else if (response.code() == 301 || response.code() == 302) {
                                val raw: okhttp3.Response = response.raw()
                                val location: String? = raw.header("Location")
                                if (location != null) {
                                    // Extract new host, retry with same streamId
                                    val newUrl: String = location.split("/player_api.php")[0]
                                    hitEPGIdWise(newUrl, streamId, epgSingleInternalCallback)
                                } else {
                                    // A redirect without a Location header ends the lookup.
                                    epgSingleInternalCallback.onNoProgram()
                                }
                            } else {
                                epgSingleInternalCallback.onNoProgram()
                            }
                        }

                        override fun onFailure(
                            call: Call<SingleEPGModel>,
                            t: Throwable,
                        ) {
                            // Retrofit routes both transport errors and body conversion errors
                            // here.
                            t.printStackTrace()
                            epgSingleInternalCallback.onNoProgram()
                        }
                    },
                )
            } catch (e: Exception) {
                // Covers errors raised while creating the Retrofit service or enqueueing the call;
                // the callback then receives onNoProgram right away.
                e.printStackTrace()
                epgSingleInternalCallback.onNoProgram()
            }
        }

        // These are stateless helpers that can be called without an ApiHelper instance; each one
        // that maps JSON builds its own Gson.
        companion object {
            /**
             * Turns backdrop_path into one string. An object becomes its JSON text, an array
             * becomes its elements joined by commas, and any other value becomes its toString form
             * through getJsonString. A missing key or any exception gives an empty string.
             * Example: an array of a.jpg and b.jpg yields a.jpg,b.jpg, and a single string value
             * is returned as is.
             */
            fun extractBackdropPath(row: JSONObject): String =
                try {
                    if (row.has("backdrop_path")) {
                        val jsonObject: JSONObject? = row.optJSONObject("backdrop_path")
                        if (jsonObject != null) {
                            val sb = StringBuilder()
                            sb.append(jsonObject)
                            sb.toString()
                        } else {
                            // A JSON null value is neither an object nor an array, so it reaches
                            // getJsonString and comes back as the text null.
                            val jsonArray: JSONArray? = row.optJSONArray("backdrop_path")
                            if (jsonArray != null) {
                                val sb = StringBuilder()
                                val length = jsonArray.length()
                                for (i in 0 until length) {
                                    // The comma follows every element except the last, so a
                                    // one-element array gives that element alone and an empty
                                    // array gives an empty string.
                                    if (i == jsonArray.length() - 1) {
                                        sb.append(jsonArray.get(i))
                                    } else {
                                        sb.append(jsonArray.get(i))
                                        sb.append(",")
                                    }
                                }
                                sb.toString()
                            } else {
                                getJsonString("backdrop_path", row)
                            }
                        }
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

            /**
             * Safely extracts a String value from a JSONObject by key.
             * Returns empty string when the key is missing or reading it fails.
             */
            fun getJsonString(
                key: String,
                jsonObject: JSONObject,
            ): String =
                try {
                    // The value is converted with toString. A number 42 comes back as 42, a nested
                    // object as its JSON text, and a JSON null as the word null.
                    if (!jsonObject.has(key)) {
                        ""
                    } else {
                        jsonObject.get(key).toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

            /**
             * Returns a new model built from the info object of obj, with identity and listing
             * fields copied from dataModel. It returns dataModel itself when info is absent or not
             * an object, or when the serialized text cannot be read as a JSON object. Whenever a
             * new model is returned, its streamType is movie.
             */
            fun parseStreamInfo(
                obj: JsonElement?,
                dataModel: StreamDataModel,
            ): StreamDataModel {
                try {
                    val gson = Gson()
                    // The Gson tree is serialized and reparsed so that org.json lookups such as
                    // has and optJSONObject can be used. A text that is not a JSON object throws
                    // JSONException, and the input is returned at the end.
                    val response: String = gson.toJson(obj)
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("info")) {
                        val info: JSONObject? = jsonObject.optJSONObject("info")
                        if (info == null) return dataModel
                        // Gson maps info straight onto StreamDataModel. If that mapping throws,
                        // the fallback copies only the listed keys, each read as a string.
                        val tempDataModel: StreamDataModel =
                            try {
                                gson.fromJson(info.toString(), StreamDataModel::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                val fallback = StreamDataModel()
                                try {
                                    if (info.has("genre")) fallback.genre = info.getString("genre")
                                    if (info.has("description")) {
                                        fallback.description = info.getString(
                                            "description",
                                        )
                                    }
                                    if (info.has("plot")) fallback.plot = info.getString("plot")
                                    if (info.has("youtube_trailer")) {
                                        fallback.youtubeTrailer =
                                            info.getString("youtube_trailer")
                                    }
                                    if (info.has("director")) fallback.director = info.getString("director")
                                    if (info.has("plot")) fallback.plot = info.getString("plot")
                                    if (info.has("cast")) fallback.cast = info.getString("cast")
                                    if (info.has("rating")) fallback.rating = info.getString("rating")
                                    if (info.has("releasedate")) {
                                        fallback.releaseDate =
                                            info.getString(
                                                "releasedate",
                                            )
                                    }
                                    if (info.has("duration")) {
                                        fallback.duration = info.getString(
                                            "duration",
                                        )
                                    }
                                    if (info.has("movie_image")) {
                                        fallback.movieImage =
                                            info.getString(
                                                "movie_image",
                                            )
                                    }
                                    if (info.has("cover_big")) fallback.coverBig = info.getString("cover_big")
                                    if (info.has("actors")) fallback.actors = info.getString("actors")
                                    if (info.has("youtube_trailer")) {
                                        fallback.youtubeTrailer =
                                            info.getString("youtube_trailer")
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    return dataModel
                                }
                                try {
                                    if (info.has("genre")) fallback.genre = info.getString("genre")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                fallback
                            }
                        // These fields always come from the listing model and override whatever
                        // info carried, so the result keeps the listing's id, name, icon, number
                        // and category.
                        tempDataModel.streamType = "movie"
                        tempDataModel.categoryId = dataModel.categoryId
                        tempDataModel.containerExtension = dataModel.containerExtension
                        tempDataModel.added = dataModel.added
                        tempDataModel.name = dataModel.name
                        tempDataModel.streamIcon = dataModel.streamIcon
                        tempDataModel.num = dataModel.num
                        tempDataModel.streamId = dataModel.streamId
                        // A non-empty rating from info wins. For example, an empty info rating
                        // with a listing rating of 7.5 gives 7.5.
                        if (tempDataModel.rating == null || tempDataModel.rating!!.isEmpty()) {
                            tempDataModel.rating = dataModel.rating
                        }
                        // Uses the same backdrop rules as extractBackdropPath, but a missing key
                        // or a failure keeps whatever value the mapping already set instead of
                        // clearing it.
                        try {
                            if (info.has("backdrop_path")) {
                                val jsonObject1: JSONObject? = info.optJSONObject("backdrop_path")
                                if (jsonObject1 != null) {
                                    val sb = StringBuilder()
                                    sb.append(jsonObject1)
                                    tempDataModel.backdropPath = sb.toString()
                                } else {
                                    val jsonArray1: JSONArray? = info.optJSONArray("backdrop_path")
                                    if (jsonArray1 != null) {
                                        val sb = StringBuilder()
                                        for (i in 0 until jsonArray1.length()) {
                                            if (i == jsonArray1.length() - 1) {
                                                sb.append(jsonArray1.get(i))
                                            } else {
                                                sb.append(jsonArray1.get(i))
                                                sb.append(",")
                                            }
                                        }
                                        tempDataModel.backdropPath = sb.toString()
                                    } else if (info.has("backdrop_path")) {
                                        tempDataModel.backdropPath = info.getString("backdrop_path")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return tempDataModel
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return dataModel
            }

            /**
             * Fills dataModel in place from the info object of obj, writing only fields that are
             * null or empty. It then collects every episode row; if any were found, it replaces
             * EpisodeSeasonSingleton.episodes and calls getAllSeasons. Any exception stops the
             * method, and episodes gathered up to that point are dropped, because the shared list
             * is only assigned at the end.
             */
            fun fillSeriesInfo(
                dataModel: StreamDataModel,
                obj: JsonElement?,
                cover: String?,
            ) {
                val gson = Gson()
                val response: String = gson.toJson(obj)
                val episodeSeasonModelArrayList = ArrayList<EpisodeSeasonModel>()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.has("info")) {
                        val info: JSONObject = jsonObject.getJSONObject("info")
                        // tmdbId is checked with isBlank, so a value of only spaces is replaced;
                        // the other fields are checked with isEmpty and keep whitespace-only
                        // values.
                        if (dataModel.tmdbId == null || dataModel.tmdbId!!.isBlank()) {
                            dataModel.tmdbId = getJsonString("tmdb_id", info)
                        }
                        if (dataModel.rating == null || dataModel.rating!!.isEmpty()) {
                            dataModel.rating = getJsonString("rating", info)
                        }
                        if (dataModel.rating5based == null || dataModel.rating5based!!.isEmpty()) {
                            dataModel.rating5based =
                                getJsonString("rating_5based", info)
                        }
                        if (dataModel.plot == null || dataModel.plot!!.isEmpty()) dataModel.plot = getJsonString("plot", info)
                        if (dataModel.releaseDate == null || dataModel.releaseDate!!.isEmpty()) {
                            dataModel.releaseDate =
                                getJsonString("releaseDate", info)
                        }
                        if (dataModel.name == null || dataModel.name!!.isEmpty()) dataModel.name = getJsonString("name", info)
                        if (dataModel.cast == null || dataModel.cast!!.isEmpty()) dataModel.cast = getJsonString("cast", info)
                        if (dataModel.director == null || dataModel.director!!.isEmpty()) {
                            dataModel.director =
                                getJsonString("director", info)
                        }
                        if (dataModel.youtubeTrailer == null || dataModel.youtubeTrailer!!.isEmpty()) {
                            dataModel.youtubeTrailer =
                                getJsonString("youtube_trailer", info)
                        }
                        if (dataModel.backdropPath == null || dataModel.backdropPath!!.isEmpty()) {
                            // extractBackdropPath returns an empty string rather than null when
                            // nothing is found, so the field can end up empty but not null.
                            val extractedPath: String? = extractBackdropPath(info)
                            dataModel.backdropPath = extractedPath
                        }
                    }
                    // episodes may be an object whose values are arrays of rows, or an array whose
                    // elements are themselves arrays of rows. Rows from all groups are appended in
                    // iteration order.
                    if (jsonObject.has("episodes")) {
                        val obj: Any? = jsonObject.get("episodes")
                        if (obj is JSONObject) {
                            val keysIterator: Iterator<String?> = obj.keys()
                            while (keysIterator.hasNext()) {
                                val key: String? = keysIterator.next()
                                // Values under a key that are not arrays are skipped without
                                // error.
                                if (obj.get(key!!) is JSONArray) {
                                    val arry = JSONArray(obj.get(key).toString())
                                    for (j in 0 until arry.length()) {
                                        val row = arry.getJSONObject(j)
                                        val episodeSeasonModel: EpisodeSeasonModel =
                                            parseEpisode(
                                                row,
                                                cover ?: dataModel.backdropPath,
                                                dataModel.seriesId,
                                            )
                                        episodeSeasonModelArrayList.add(episodeSeasonModel)
                                    }
                                }
                            }
                        } else if (obj is JSONArray) {
                            for (i in 0 until obj.length()) {
                                // Each element is reparsed as an array, so an element that is not
                                // array text throws and aborts the whole method.
                                val arry = JSONArray(obj.get(i).toString())
                                for (j in 0 until arry.length()) {
                                    val row = arry.getJSONObject(j)
                                    val episodeSeasonModel: EpisodeSeasonModel =
                                        parseEpisode(
                                            row,
                                            cover ?: dataModel.backdropPath,
                                            dataModel.seriesId,
                                        )
                                    episodeSeasonModelArrayList.add(episodeSeasonModel)
                                }
                            }
                        }
                    }
                    val episodes: ArrayList<EpisodeSeasonModel> = EpisodeSeasonSingleton.episodes
                    // When no episodes were found, the shared list is left as it was, so earlier
                    // episodes are not cleared.
                    if (episodeSeasonModelArrayList.isEmpty()) return
                    EpisodeSeasonSingleton.episodes = episodeSeasonModelArrayList
                    // getAllSeasons runs only after a non-empty list has been stored.
                    EpisodeSeasonSingleton.getAllSeasons()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * Builds one episode from a row and always returns a model. Fields set before an
             * exception stay filled, while later ones keep their defaults.
             */
            fun parseEpisode(
                row: JSONObject,
                backdropPath: String?,
                seriesId: String?,
            ): EpisodeSeasonModel {
                val episodeSeasonModel = EpisodeSeasonModel()
                try {
                    episodeSeasonModel.backdropPath = backdropPath
                    episodeSeasonModel.seriesId = seriesId
                    // id is read only when present. getInt throws for a value it cannot convert,
                    // which ends parsing of the remaining fields.
                    if (row.has("id")) episodeSeasonModel.id = row.getInt("id")
                    episodeSeasonModel.title = getJsonString("title", row)
                    episodeSeasonModel.containerExtension =
                        getJsonString(
                            "container_extension",
                            row,
                        )
                    episodeSeasonModel.episodeNumber = getJsonString("episode_num", row)
                    var season = 0
                    try {
                        // Season has its own try, so a bad value leaves 0 without stopping the
                        // row. The value is turned into text before parseIntOrZero, so a numeric 3
                        // and a string 3 are handled the same way.
                        if (row.has("season")) season = row["season"].toString().parseIntOrZero()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    episodeSeasonModel.seasonNumber = season
                    episodeSeasonModel.added = getJsonString("added", row)
                    // info is used only when it is an object; any other type leaves these fields
                    // unset.
                    if (row.has("info")) {
                        val info: JSONObject? = row.optJSONObject("info")
                        if (info != null) {
                            episodeSeasonModel.movieimage = getJsonString("movie_image", info)
                            episodeSeasonModel.plot = getJsonString("plot", info)
                            episodeSeasonModel.rating = getJsonString("rating", info)
                            episodeSeasonModel.name = getJsonString("name", info)
                            episodeSeasonModel.duration = getJsonString("duration", info)
                            episodeSeasonModel.releasedate = getJsonString("releasedate", info)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return episodeSeasonModel
            }

            /**
             * Converts an array of stream rows into models, one per row, in order. Each row is
             * mapped by Gson or copied by hand, then gets its backdrop string by the same rules as
             * extractBackdropPath. An error stops the loop and the rows parsed so far are
             * returned; a response that does not read as a JSON array yields an empty list.
             */
            fun parseStreamList(response: JsonArray?): ArrayList<StreamDataModel> {
                val gson = Gson()
                val res: String = gson.toJson(response)
                val streamDataModelArrayList = ArrayList<StreamDataModel>()
                try {
                    val jsonArray = JSONArray(res)
                    for (i in 0 until jsonArray.length()) {
                        // getJSONObject throws for an element that is not an object, which ends
                        // the loop at that row.
                        val row: JSONObject = jsonArray.getJSONObject(i)
                        val dataModel: StreamDataModel =
                            try {
                                gson.fromJson(row.toString(), StreamDataModel::class.java)
                            } catch (e: Exception) {
                                // The fallback copies keys without a try of its own, so a failure
                                // here also ends the whole loop.
                                e.printStackTrace()
                                val fallback = StreamDataModel()
                                if (row.has("genre")) fallback.genre = row.getString("genre")
                                if (row.has("description")) fallback.description = row.getString("description")
                                if (row.has("plot")) fallback.plot = row.getString("plot")
                                if (row.has("youtube_trailer")) fallback.youtubeTrailer = row.getString("youtube_trailer")
                                if (row.has("director")) fallback.director = row.getString("director")
                                if (row.has("cast")) fallback.cast = row.getString("cast")
                                if (row.has("rating")) fallback.rating = row.getString("rating")
                                if (row.has("releasedate")) fallback.releaseDate = row.getString("releasedate")
                                if (row.has("duration")) fallback.duration = row.getString("duration")
                                if (row.has("movie_image")) fallback.movieImage = row.getString("movie_image")
                                if (row.has("genre")) fallback.genre = row.getString("genre")
                                if (row.has("cover_big")) fallback.coverBig = row.getString("cover_big")
                                if (row.has("actors")) fallback.actors = row.getString("actors")
                                if (row.has("youtube_trailer")) fallback.youtubeTrailer = row.getString("youtube_trailer")
                                fallback
                            }
                        // The backdrop is applied on top of either model. An object keeps its JSON
                        // text, and an array is joined with commas, so entries x and y give x,y.
                        if (row.has("backdrop_path")) {
                            val jsonObject1: JSONObject? = row.optJSONObject("backdrop_path")
                            if (jsonObject1 != null) {
                                val sb = StringBuilder()
                                sb.append(jsonObject1)
                                dataModel.backdropPath = sb.toString()
                            } else {
                                val jsonArray1: JSONArray? = row.optJSONArray("backdrop_path")
                                if (jsonArray1 != null) {
                                    val sb = StringBuilder()
                                    for (j in 0 until jsonArray1.length()) {
                                        if (j == jsonArray1.length() - 1) {
                                            sb.append(jsonArray1.get(j))
                                        } else {
                                            sb.append(jsonArray1.get(j))
                                            sb.append(",")
                                        }
                                    }
                                    dataModel.backdropPath = sb.toString()
                                } else if (row.has("backdrop_path")) {
                                    dataModel.backdropPath = row.getString("backdrop_path")
                                }
                            }
                        }
                        streamDataModelArrayList.add(dataModel)
                    }
                } catch (e: OutOfMemoryError) {
                    // OutOfMemoryError is caught too, so a very large list returns the rows built
                    // before memory ran out.
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return streamDataModelArrayList
            }
        }
    }
