/*
 * Turns M3U playlist text into StreamDataModel entries, and offers static helpers that download a
 * playlist and check whether a playlist URL answers. parseM3u splits the text on #EXTINF. It reads
 * the header chunk only for a guide URL, which it stores in preferences. For each later chunk it
 * pulls quoted attributes, a title, the stream URL and optional DRM lines, then picks a stream
 * type from the URL path, the file extension or the title. extractUrl is the URL finder shared by
 * the header and entry steps, and getM3uFileWithOkHttp hands the fetched body text, or an empty
 * string, to a callback.
 */
package com.xp.core.utils.helpers

import android.util.Base64
import android.util.Patterns
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.StringCallBack
import com.xp.database.MultiUserDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Scanner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Singleton
class M3uParser @Inject constructor(val database: MultiUserDataBase) {
    /**
     * Runs on the calling thread and reports progress once per chunk, counting the header and
     * skipped chunks, so the last report reads (length-1)/length. Each chunk is parsed inside its
     * own try, so an exception drops only that entry and the loop moves on.
     */
    fun parseM3u(onProgress: StringCallBack, list: String): ArrayList<StreamDataModel> {
        val streamDataModelArrayList: ArrayList<StreamDataModel> = ArrayList()
        var text: String
        try {
            // The \A delimiter makes next() return the whole input as one token. Empty input has
            // no token, so next() throws and text becomes "", which splits into one empty chunk
            // and produces no entries.
            text = Scanner(list).useDelimiter("\\A").next()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            text = ""
        } catch (e: Exception) {
            e.printStackTrace()
            text = ""
        }
        val split = text.split("#EXTINF").toTypedArray()
        var i = 0
        val length = split.size
        for (index in 0 until length) {
            // i counts every chunk, including the header and skipped ones, and becomes num below,
            // so the first entry after a header gets num 2.
            i++
            onProgress.onResult("Loading: $index/$length")

            val entry = split[index]
            val streamDataModel = StreamDataModel()
            try {
                // The header chunk supplies the guide URL: the last URL found in it is kept unless
                // it ends in png, and it is written only when no epg_url is stored yet, so an
                // earlier stored value wins.
                if (entry.contains("#EXTM3U")) {
                    val extractUrl = extractUrl(entry, true)
                    if (!extractUrl.endsWith("png")) {
                        if (SharedPreferencesHandler.getString("epg_url", "").length == 0) {
                            SharedPreferencesHandler.putString("epg_url", extractUrl)
                        }
                    }
                }
                // Only non-header chunks become entries, and an empty chunk or a lone "#" is
                // skipped without adding anything.
                if (!entry.contains("#EXTM3U")) {
                    if (entry == "") {
                        continue;
                    }
                    if (entry == "#") {
                        continue;
                    }
                    if (entry.contains("tvg-logo") || entry.contains("group-title") || entry.contains("tvg-group") || entry.contains(
                            "tvg-name"
                        )
                    ) {
                        val attributes = entry.split("\"").toTypedArray()
                        for (attrIndex in attributes.indices) {
                            // Keys are tested by substring in the order id, name, logo, group, so
                            // one piece sets at most one field.
                            if (attributes[attrIndex].contains("tvg-id") || attributes[attrIndex].contains("tvg-ID")) {
                                streamDataModel.epgChannelId =
                                    if (attrIndex + 1 < attributes.size) attributes[attrIndex + 1] else ""
                            } else if (attributes[attrIndex].contains("tvg-name")) {
                                streamDataModel.name =
                                    if (attrIndex + 1 < attributes.size) attributes[attrIndex + 1] else ""
                            } else if (attributes[attrIndex].contains("tvg-logo")) {
                                streamDataModel.streamIcon =
                                    if (attrIndex + 1 < attributes.size) attributes[attrIndex + 1] else ""
                            } else if (attributes[attrIndex].contains("group-title") || attributes[attrIndex].contains("tvg-group")) {
                                if (attrIndex + 1 < attributes.size) {
                                    val groupTitle = attributes[attrIndex + 1]
                                    streamDataModel.categoryName = groupTitle
                                    if (groupTitle != "") {
                                        streamDataModel.categoryName = groupTitle
                                        // The category id is the Base64 of the group title with
                                        // the line breaks from flag 0 (Base64.DEFAULT) removed, so
                                        // equal titles share an id; "News" becomes "TmV3cw==".
                                        streamDataModel.categoryId =
                                            Base64.encodeToString(
                                                groupTitle.toByteArray(),
                                                0
                                            ).replace("\n", "")
                                    } else {
                                        // An empty group title gets categoryId "-2". A key with no
                                        // following value leaves categoryId unset and sets
                                        // categoryName to "".
                                        streamDataModel.categoryId = "-2"
                                    }
                                } else {
                                    streamDataModel.categoryName = ""
                                }
                            }
                        }
                    }
                    // The channel title sits between the end of the attributes and the stream URL
                    var title = ""
                    if (entry.contains("tvg-logo") || entry.contains("group-title") || entry.contains(
                            "tvg-group"
                        ) || entry.contains("tvg-name")
                    ) {
                        if (entry.contains("http://")) {
                            title = try {
                                entry.substring(
                                    entry.indexOf("\",") + 2,
                                    entry.lastIndexOf("http://")
                                ).replace("\n", "")
                            } catch (e: Exception) {
                                // When the bounds are reversed, substring throws and this fallback
                                // ends at the last newline instead. If the fallback throws too,
                                // the outer catch drops the whole entry.
                                entry.substring(entry.indexOf("\",") + 2, entry.lastIndexOf("\n"))
                                    .replace("\n", "")
                            }
                        } else if (entry.contains("https://")) {
                            title = try {
                                entry.substring(
                                    entry.indexOf("\",") + 2,
                                    entry.lastIndexOf("https://")
                                ).replace("\n", "")
                            } catch (e: Exception) {
                                entry.substring(entry.indexOf("\",") + 2, entry.lastIndexOf("\n"))
                                    .replace("\n", "")
                            }
                        }
                    } else if (entry.contains("http://")) {
                        title = try {
                            // Without recognised attributes the title starts five characters after
                            // the first `",`, and a failure here leaves the title empty rather
                            // than dropping the entry.
                            entry.substring(entry.indexOf("\",") + 5, entry.lastIndexOf("http://"))
                                .replace("\n", "")
                        } catch (e: Exception) {
                            ""
                        }
                    } else if (entry.contains("https://")) {
                        title = try {
                            entry.substring(entry.indexOf("\",") + 5, entry.lastIndexOf("https://"))
                                .replace("\n", "")
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    // KODIPROP entries are read line by line. license_type= and license_key= lines
                    // keep everything after the first '=', and the stream URL is the last URL on
                    // the last line that starts with http.
                    if (entry.contains("#KODIPROP")) {
                        val lines = entry.split("\n").toTypedArray()
                        var streamUrl = ""
                        for (line in lines) {
                            if (line.contains("license_type=")) {
                                streamDataModel.drmLicenseType =
                                    line.substring(line.indexOf("=") + 1)
                            }
                            if (line.contains("license_key=")) {
                                streamDataModel.drmLicenseKey =
                                    line.substring(line.indexOf("=") + 1)
                            }
                            if (line.startsWith("http")) {
                                streamUrl = extractUrl(line, true)
                            }
                        }
                        // From here on, text holds this entry's stream URL, which becomes streamId
                        // and drives the type checks.
                        text = streamUrl
                    } else {
                        // Without KODIPROP, the first URL anywhere in the chunk is taken.
                        text = extractUrl(entry, false)
                    }
                    // Any URL left inside the title is cut off, with a quote-prefixed match
                    // checked first, and a trailing KODIPROP block is removed next.
                    if (title.contains("\"http", ignoreCase = true)) {
                        title = title.substring(0, title.indexOf("\"http", ignoreCase = true)).trim()
                    } else if (title.contains("http", ignoreCase = true)) {
                        title =
                            title.substring(0, title.indexOf("http", ignoreCase = true)).trim()
                    }
                    if (title.contains("#KODIPROP")) {
                        title = title.substring(0, title.indexOf("#KODIPROP"))
                    }
                    streamDataModel.num = i.toString()
                    try {
                        title = if (title.length == 0) "" else title.replace("[^-+*.-$#@…]*", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The parsed title replaces a tvg-name value only when the title is non-empty.
                    // With no tvg-name, the name is set to the title even when the title is "".
                    if (title.isNotEmpty() || streamDataModel.name.isNullOrEmpty()) {
                        streamDataModel.name = title
                    }
                    streamDataModel.streamId = text
                    if (text?.contains("/movie/") == true || text?.contains(
                            "/vod/filme"
                        ) == true || text?.contains("/flim/") == true || text?.contains("/flims/") == true || text?.contains(
                            "/filme/"
                        ) == true
                    ) {
                        streamDataModel.streamType = "movie"
                    } else if (text?.contains("/series/") == true || text?.contains("/serie/") == true) {
                        streamDataModel.streamType = "series"
                    } else if (text?.contains("/live/") == true || text?.contains("/aovivo/") == true || text?.contains(
                            "/radio/"
                        ) == true
                    ) {
                        streamDataModel.streamType = "live"
                    } else if (text?.endsWith("mp4") == true || text.endsWith("mkv") == true || text?.endsWith(
                            "avi"
                        ) == true
                    ) {
                        // Video files count as series when the title carries a season or episode marker
                        streamDataModel.streamType = "movie"
                        // "S0" alone marks a series; failing that, S1 to S5 or E0 do. So "Show
                        // S01E02" is series, while "Film 2020" stays movie.
                        if (title.isNotBlank() && title.contains("S0")) {
                            streamDataModel.streamType = "series"
                        } else {
                            if (title.contains("S1") || title.contains("S2") || title.contains("S3") || title.contains(
                                    "S4"
                                ) || title.contains("S5") || title.contains("E0")
                            ) {
                                streamDataModel.streamType = "series"
                            }
                        }
                    } else {
                        // A URL that matches no marker or extension, including an empty one, is
                        // treated as live.
                        streamDataModel.streamType = "live"
                    }
                    streamDataModelArrayList.add(streamDataModel)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return streamDataModelArrayList

    }

    companion object {
        fun extractUrl(str: String, isKodiProp: Boolean): String {
            try {
                val arrayList: ArrayList<String> = ArrayList()
                val matcher = Patterns.WEB_URL.matcher(str)
                while (matcher.find()) {
                    val substring = str.substring(matcher.start(), matcher.end())
                    logDebugMessage("url", "URL extracted: $substring")
                    arrayList.add(substring)
                }
                return if (arrayList.isNotEmpty()) {
                    if (isKodiProp) arrayList.last() else arrayList[0]
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Sends an asynchronous GET to the stored server URL with the stored user agent, and the
         * callback runs on an OkHttp worker thread rather than the caller's. Every failure path,
         * including a request that cannot be built, reports "".
         */
        fun getM3uFileWithOkHttp(stringCallBack: StringCallBack) {
            try {
                OkHttpClient().newCall(
                    Request.Builder()
                        .url(UserInfoSharePreferenceHandler.getServerUrl())
                        .header("User-Agent", SharedPreferencesHandler.getUserAgent())
                        .build()
                ).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                        stringCallBack.onResult("")
                        logDebugMessage(
                            "chrome cast ====>  ",
                            "Unable to cast,please try again"
                        )
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.use {
                            if (response.isSuccessful) {
                                val body = response.body
                                val byteStream = body.byteStream()
                                logDebugMessage("redirected url", "url->$byteStream")
                                val bufferedReader =
                                    BufferedReader(InputStreamReader(byteStream))
                                val stringBuilder = StringBuilder()
                                try {
                                    while (true) {
                                        val readLine = bufferedReader.readLine()
                                        if (readLine != null) {
                                            stringBuilder.append(readLine)
                                            // readLine strips \n and \r\n endings, and each line
                                            // is rejoined with '\n', so parseM3u's newline-based
                                            // title and KODIPROP handling sees uniform line
                                            // breaks, with a trailing newline always present.
                                            stringBuilder.append('\n')
                                        } else {
                                            stringCallBack.onResult(
                                                stringBuilder.toString()
                                            )
                                            // Returning here skips the empty-string report below,
                                            // while response.use still closes the response.
                                            return
                                        }
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                            // Reached for a non-2xx status or an IOException mid-read, so the
                            // callback gets "" and any text read so far is discarded.
                            stringCallBack.onResult("")
                        }
                    }
                })
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                stringCallBack.onResult("")
            } catch (e: Exception) {
                e.printStackTrace()
                stringCallBack.onResult("")
            }
        }

        /**
         * Sends a HEAD request on the IO dispatcher, following redirects, and returns true for any
         * final status from 200 to 406. So 404 counts as valid, while 500 or a network error does
         * not. A null or malformed URL throws inside the try and yields false.
         */
        suspend fun validateM3uP3(str: String?): Boolean {
            return withContext(Dispatchers.IO) {
                try {
                    OkHttpClient.Builder().followRedirects(true).followSslRedirects(true)
                        .build().newCall(
                            Request.Builder().url(str!!)
                                .header("User-Agent", SharedPreferencesHandler.getUserAgent())
                                .head()
                                .build()
                        ).execute().use { response ->
                            return@withContext response.code in 200..406
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext false
                }
            }
        }
    }
}
