/*
 * Builds playback and EPG addresses by joining the server URL, username and password from
 * UserInfoSharePreferenceHandler with a path for each content kind. buildStreamUrl sends live and
 * radio to buildLiveUrl and other types to a movie path, and built addresses pass through
 * encodeSpaces. Paths are joined directly, so the server URL must end with "/", as normalizeUrl
 * and normalizeDumpUrl make it.
 */
package com.xp.core.utils.helpers

import com.xp.common.constants.AppConstant
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import com.xp.database.utils.useStoredEpgUrl

object UrlHelper {

    fun getEpgUrl(): String {
        if (useStoredEpgUrl()) {
            return SharedPreferencesHandler.getString("epg_url", "")
        } else {
            return UserInfoSharePreferenceHandler.getServerUrl() + "xmltv.php?username=" +
                    UserInfoSharePreferenceHandler.getUsername() + "&password=" +
                    UserInfoSharePreferenceHandler.getPassword()
        }
    }

    /**
     * Only spaces become %20; other reserved characters are left unchanged.
     */
    fun encodeSpaces(url: String): String {
        logDebugMessage("url", "urls formate-> $url")
        return url.replace(Regex(" "), "%20")
    }

    /**
     * An empty extra drops the "live/" segment; otherwise extra follows the id directly, e.g. id
     * "12" and extra ".ts" give "<server>live/u/p/12.ts".
     */
    fun buildLiveUrl(baseId: String?, extra: String): String {
        val url = if (extra.isEmpty()) {
            encodeSpaces(UserInfoSharePreferenceHandler.getServerUrl() +
                    UserInfoSharePreferenceHandler.getUsername() + "/" +
                    UserInfoSharePreferenceHandler.getPassword() + "/" +
                    baseId)
        } else {
            encodeSpaces(UserInfoSharePreferenceHandler.getServerUrl() + "live/" +
                    UserInfoSharePreferenceHandler.getUsername() + "/" +
                    UserInfoSharePreferenceHandler.getPassword() + "/" +
                    baseId + extra)
        }
        logDebugMessage("URL", "url->$url")
        return url
    }

    /**
     * A null episode gives ""; a missing extension falls back to mp4, e.g. id "77" gives
     * "<server>series/u/p/77.mp4".
     */
    fun buildSeriesUrl(selectedEpisodeModel: EpisodeSeasonModel?): String {
        if (selectedEpisodeModel == null) return ""

        return encodeSpaces(UserInfoSharePreferenceHandler.getServerUrl() +
                "series/" +
                UserInfoSharePreferenceHandler.getUsername() + "/" +
                UserInfoSharePreferenceHandler.getPassword() + "/" +
                selectedEpisodeModel.id + "." +
                (selectedEpisodeModel.containerExtension ?: "mp4"))
    }

    fun buildStreamUrl(streamDataModel: StreamDataModel?): String {
        if (streamDataModel == null) return ""

        // This login type uses streamId itself as the address, unencoded.
        if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
            return streamDataModel.streamId
        }

        // An unset "live_format" gives "", which selects the form without "live/"; every other
        // stream type is built as a movie.
        return if (streamDataModel.streamType == "radio" || streamDataModel.streamType == "live") {
            val extra = SharedPreferencesHandler.getString("live_format", "")
            buildLiveUrl(streamDataModel.streamId, extra)
        } else {
            val url = encodeSpaces(UserInfoSharePreferenceHandler.getServerUrl() + "movie/" +
                    UserInfoSharePreferenceHandler.getUsername() + "/" +
                    UserInfoSharePreferenceHandler.getPassword() + "/" +
                    streamDataModel.streamId + "." +
                    (streamDataModel.containerExtension ?: "mp4"))
            logDebugMessage("URL", "url->$url")
            url
        }
    }

    /**
     * With AppConstant.IS_DUMP set, input lacking "http" is decoded by
     * EncryptorDecryptorHelper.decodeBase64Checked rather than stripped of whitespace.
     */
    fun normalizeDumpUrl(urlx: String): String {
        val urls = if (AppConstant.IS_DUMP) {
            if (!urlx.startsWith("http")) {
                UserInfoSharePreferenceHandler.getString("panelNDS", "")
                EncryptorDecryptorHelper.decodeBase64Checked(urlx)
            } else {
                urlx.replace("\\s".toRegex(), "")
            }
        } else {
            urlx.replace("\\s".toRegex(), "")
        }

        return when {
            urls.startsWith("http") && !urls.endsWith("/") -> "$urls/"
            urls.startsWith("http") && urls.endsWith("/") -> urls
            !urls.startsWith("http") && urls.endsWith("/") -> "http://$urls"
            else -> "http://$urls/"
        }
    }

    /** The same address over https: a leading "http://" becomes "https://"; others are kept. */
    fun convertToHttps(url: String): String =
        if (url.startsWith("http://")) "https://" + url.removePrefix("http://") else url

    fun normalizeUrl(url: String): String {
        val cleanUrl = url.replace("\\s".toRegex(), "")
        return when {
            cleanUrl.startsWith("http") && !cleanUrl.endsWith("/") -> "$cleanUrl/"
            cleanUrl.startsWith("http") && cleanUrl.endsWith("/") -> cleanUrl
            !cleanUrl.startsWith("http") && cleanUrl.endsWith("/") -> "http://$cleanUrl"
            else -> "http://$cleanUrl/"
        }
    }
}
