package com.xp.core.network

/** The player_api.php actions that list the categories and the streams of one kind (live, movie, series). */
object ApiKeyHelper {
    fun getCategoryAction(type: String): String = when (type) {
        "movie" -> "get_vod_categories"
        "series" -> "get_series_categories"
        else -> "get_live_categories"
    }

    fun getStreamAction(type: String): String = when (type) {
        "movie" -> "get_vod_streams"
        "series" -> "get_series"
        else -> "get_live_streams"
    }
}
