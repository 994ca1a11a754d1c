/*
 * Groups stateless helpers for resetting cached app state and for parsing URLs and the stored EPG
 * time shift. resetPreferencesAndCaches clears the persisted API-status flags and then calls
 * clearCaches, which empties the in-memory singletons. clearCategoryCache empties just one of
 * them.
 */
package com.xp.core.utils

import com.xp.core.utils.singletons.BackDropSingleton
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler

object CommonUtils {
    /**
     * Sets all seven API-status flags to false before dropping the caches, so both persisted and
     * in-memory state are reset in one call.
     */
    fun resetPreferencesAndCaches() {
        // Reset Api status
        SharedPreferencesHandler.setMovieCategoryApiStatus(false)
        SharedPreferencesHandler.setMovieDataApiStatus(false)
        SharedPreferencesHandler.setSeriesCategoryApiStatus(false)
        SharedPreferencesHandler.setSeriesDataApiStatus(false)
        SharedPreferencesHandler.setBackdropApiStatus(false)
        SharedPreferencesHandler.setLiveCategoryApiStatus(false)
        SharedPreferencesHandler.setLiveDataApiStatus(false)
        //Clear All Cache Data
        clearCaches()
    }

    fun clearCaches() {
        BackDropSingleton.clear()
        EpisodeSeasonSingleton.clearAll()
        LiveCatSingleton.clear()
        MoviesCatSingleton.cachedData = null
        MoviesCatSingleton.clear()
        SeriesCatSingleton.clear()
    }

    /**
     * Only "movie", "series" and "live" match, case-sensitively; null or any other value leaves
     * every cache untouched.
     */
    fun clearCategoryCache(type: String?) {
        when (type) {
            "movie" -> MoviesCatSingleton.clear()
            "series" -> SeriesCatSingleton.clear()
            "live" -> LiveCatSingleton.clear()
        }
    }

    fun getFileName(logoUrl: String?): String {
        try {
            if (logoUrl.isNullOrEmpty()) return ""

            var name = logoUrl.substring(logoUrl.lastIndexOf("/") + 1)

            if (name.contains(".")) {
                name = name.substring(0, name.indexOf("."))
            }

            return name
        } catch (_: Exception) {
            return ""
        }
    }

    fun getUrlPrefix(url: String): String {
        return try {
            val arr = url.split("&")

            if (arr.isNotEmpty()) {
                arr[0].substring(0, arr[0].lastIndexOf("/") + 1)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Reads the stored shift as a signed hour count and converts it to milliseconds: "+2" gives
     * 7,200,000 and "-3" gives -10,800,000. The default "0", an empty value or any text without a
     * sign gives 0.
     */
    fun getEpgTimeShiftMillis(): Long {
        val epgTimeShift = SharedPreferencesHandler.getString("epg_time_shift", "0")
        if (epgTimeShift.isEmpty()) return 0

        val timeShiftHrs: Int = when {
            epgTimeShift.contains("+") -> {
                (epgTimeShift.split("+")[1]).toInt()
            }

            epgTimeShift.contains("-") -> {
                -(epgTimeShift.split("-")[1]).toInt()
            }

            else -> {
                return 0
            }
        }

        return ((timeShiftHrs * 3600000).toLong())
    }
}
