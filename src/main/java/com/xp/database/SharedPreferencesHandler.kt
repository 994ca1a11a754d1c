package com.xp.database

import android.content.SharedPreferences

/**
 * preferences and editor must be assigned before use. Until then getters return their defaults and
 * writes are silently dropped.
 */
object SharedPreferencesHandler {
    var preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defValue) ?: defValue
    }

    fun getInt(key: String, defValue: Int): Int {
        return preferences?.getInt(key, defValue) ?: defValue
    }

    /**
     * Marks only the category-loaded flags. Types other than live, movie and series are ignored.
     */
    fun markApiLoaded(type: String) {
        when (type) {
            "live" -> setLiveCategoryApiStatus(true)
            "movie" -> setMovieCategoryApiStatus(true)
            "series" -> setSeriesCategoryApiStatus(true)
        }
    }

    /**
     * A stored blank value counts as missing. For example, " " returns defValue.
     */
    fun getString(key: String, defValue: String): String {
        return preferences?.getString(key, defValue)?.let {
            if (it.isBlank()) defValue else it
        } ?: defValue
    }

    /**
     * Returns "-1" when no user is stored, so recent-watch queries then match rows saved under
     * "-1".
     */
    fun getUserId(): String {
        return getString("userId", "-1")
    }

    fun setUserLogin(userLogin: Boolean) {
        putBoolean("userLogin", userLogin)
    }

    fun getStyle(): Int {
        return getInt("style", 2)
    }

    fun getLiveItemType(): Int {
        return getInt("liveItemType", 3)
    }

    fun getSeriesItemViewType(): Int {
        return getInt("seriesItemViewType", 1)
    }

    fun isAppRunningInTV(): Boolean {
        return getBoolean("isAppRunningInTV", false)
    }

    fun getLanguage(): String {
        return getString("language", "en")
    }

    fun getUserAgent(): String {
        return getString("userAgent", "XP Player")
    }

    fun isFullAds(): Boolean {
        return getBoolean("fullAds", true)
    }

    fun setBackdropApiStatus(backdropApiStatus: Boolean) {
        putBoolean("backdropApiStatus", backdropApiStatus)
    }

    fun setLiveCategoryApiStatus(liveCategoryApiStatus: Boolean) {
        putBoolean("liveCategoryApiStatus", liveCategoryApiStatus)
    }

    fun setMovieCategoryApiStatus(movieCategoryApiStatus: Boolean) {
        putBoolean("movieCategoryApiStatus", movieCategoryApiStatus)
    }

    fun setSeriesCategoryApiStatus(seriesCategoryApiStatus: Boolean) {
        putBoolean("seriesCategoryApiStatus", seriesCategoryApiStatus)
    }

    fun setLiveDataApiStatus(liveDataApiStatus: Boolean) {
        putBoolean("liveDataApiStatus", liveDataApiStatus)
    }

    fun setMovieDataApiStatus(movieDataApiStatus: Boolean) {
        putBoolean("movieDataApiStatus", movieDataApiStatus)
    }

    fun setSeriesDataApiStatus(seriesDataApiStatus: Boolean) {
        putBoolean("seriesDataApiStatus", seriesDataApiStatus)
    }

    fun isUserFullLogin(): Boolean {
        return getBoolean("isUserFullLogin", true)
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so a crash right after
     * may lose the value.
     */
    fun putString(key: String, value: String) {
        editor?.let {
            it.putString(key, value)
            it.apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        editor?.let {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    /**
     * Takes value before key, the reverse of putString and putBoolean.
     */
    fun putInt(value: Int, key: String) {
        editor?.let {
            it.putInt(key, value)
            it.apply()
        }
    }

    fun setDownloadingItemId(itemId: Long) {
        editor?.let {
            it.putLong("downloadingItemId", itemId)
            it.apply()
        }
    }

    fun setTheme(theme: Int) {
        putInt(theme, "themes")
    }

    fun isShowDashboardLabel(): Boolean {
        return getBoolean("isShowDashboardLabel", false)
    }

    fun getTimeFormat(): String {
        return getString("time_format", "hh:mm a")
    }

    fun isHideItemCounts(): Boolean {
        return getBoolean("hideItemCounts", false)
    }

    fun isHideEpgProgressbar(): Boolean {
        return getBoolean("hideEpgProgressbar", true)
    }

    fun getLoginType(): String {
        return getString("login_type", "xtream code api")
    }

    /**
     * On TV a demo account is treated as locked even when the app lock is off.
     */
    fun isLockEnabled(): Boolean {
        return if (isAppRunningInTV()) {
            isAppLocked() || getBoolean("isDemoAcc", false)
        } else {
            isAppLocked()
        }
    }

    fun isHideLiveTv(): Boolean {
        return getBoolean("hideLiveTv", false)
    }

    fun isAutoPlayNextMovies(): Boolean {
        return getBoolean("auto_play_next_movies", false)
    }

    fun isAppLocked(): Boolean {
        return getBoolean("lockLol", false)
    }
}
