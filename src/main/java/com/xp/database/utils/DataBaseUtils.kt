package com.xp.database.utils

import com.xp.common.constants.AppConstant
import com.xp.database.SharedPreferencesHandler

/**
 * True for the "xtream code m3u" login: a playlist read from an M3U file. Its series are single
 * streams kept with the movies, it has no episode lists, no catch-up and no panel EPG, so the
 * checks below all come down to this login type.
 */
fun isM3uPlaylist(): Boolean = SharedPreferencesHandler.getLoginType() == AppConstant.TYPE_XTREAM_CODE_M3U

/** Picks ImportM3uActivity over ImportActivity. */
fun isM3uMode(): Boolean = isM3uPlaylist()

/** Playlist logins have no recent series and no own playlist categories to load. */
fun isPlaylistLogin(): Boolean = isM3uPlaylist()

/** Outside this mode a series plays through its episode list. */
fun isPortalMode(): Boolean = isM3uPlaylist()

/** Series watch time is kept per stream id (recent-watch table) rather than per episode. */
fun isDatabaseEnabled(): Boolean = isM3uPlaylist()

/** Series open straight in the player, without a details screen or recent series row. */
fun isRestrictedProfile(): Boolean = isM3uPlaylist()

/** Series recents live only in the recent-watch table, not in the episode table. */
fun isSeriesWatchFlagSet(): Boolean = isM3uPlaylist()

/** saveStreams keeps the stream id of a series (an M3U entry has no series id). */
fun usesStreamIdForSeries(): Boolean = isM3uPlaylist()

/** The EPG comes from a saved XMLTV URL, so catch-up is not offered and the URL is asked for. */
fun isEpgDatabaseReady(): Boolean = isM3uPlaylist()

/** Settings show the external EPG URL input. */
fun isExternalEpgConfiguration(): Boolean = isM3uPlaylist()

/** The EPG URL is the saved "epg_url" instead of the panel's xmltv.php. */
fun useStoredEpgUrl(): Boolean = isM3uPlaylist()

/**
 * True when the signed-in playlist's data is in the database, so the dashboard can open without
 * an import: an M3U playlist is saved whole at login, a panel login once its movie, series and
 * (unless live TV is hidden) live streams were imported.
 */
fun isDataAvailable(): Boolean = isM3uPlaylist() ||
        (SharedPreferencesHandler.getBoolean("movieDataApiStatus", false) &&
                SharedPreferencesHandler.getBoolean("seriesDataApiStatus", false) &&
                (SharedPreferencesHandler.isHideLiveTv() || SharedPreferencesHandler.getBoolean("liveDataApiStatus", false)))

/**
 * The key under which DataBaseHelper.getSortSetting keeps the category sort of a stream type.
 * Catch-up categories are live categories; any other type sorts as movie categories.
 */
fun categorySortKey(type: String): String = when (type) {
    AppConstant.KEY_TYPE_LIVE, AppConstant.KEY_TYPE_LIVE_CATEGORY,
    AppConstant.KEY_TYPE_CATCH_UP, AppConstant.KEY_TYPE_ARCHIVE_CATEGORY -> AppConstant.KEY_TYPE_LIVE_CATEGORY
    AppConstant.KEY_TYPE_SERIES, AppConstant.KEY_TYPE_SERIES_CATEGORY -> AppConstant.KEY_TYPE_SERIES_CATEGORY
    AppConstant.KEY_TYPE_PLAYLIST, AppConstant.KEY_TYPE_PLAYLIST_CATEGORY -> AppConstant.KEY_TYPE_PLAYLIST_CATEGORY
    else -> AppConstant.KEY_TYPE_MOVIE_CATEGORY
}

fun getCategorySortKey(type: String): String = categorySortKey(type)

fun String.sortKeyOf(): String = categorySortKey(this)

fun String.toSortKey(): String = categorySortKey(this)

/** The sort dialog type of a category screen. */
fun resolveType(type: String): String = categorySortKey(type)
