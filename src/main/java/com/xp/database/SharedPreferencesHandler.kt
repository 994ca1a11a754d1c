/*
 * Wraps one SharedPreferences file that holds login, display, lock and import-status settings.
 * initialize must run first: until then preferences and editor are null, so every getter returns
 * its default and every setter does nothing. Writes go through the one shared editor and apply(),
 * which updates memory at once and writes to disk in the background. The three Updated setters
 * only change in-memory AppConstant flags.
 */
package com.xp.database

import android.content.Context
import android.content.SharedPreferences
import com.xp.common.constants.AppConstant

object SharedPreferencesHandler {
    var preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    /**
     * Opens the app's "preference" file (the one AutoBootReceiver reads) and its editor.
     */
    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("preference", Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences?.getBoolean(key, defValue) ?: defValue
    }

    fun getInt(key: String, defValue: Int): Int {
        return preferences?.getInt(key, defValue) ?: defValue
    }

    /**
     * Marks only the category list of "live", "movie" or "series" as loaded. Other types are
     * ignored, and the data-status flags are left unchanged.
     */
    fun markApiLoaded(type: String) {
        when (type) {
            "live" -> setLiveCategoryApiStatus(true)
            "movie" -> setMovieCategoryApiStatus(true)
            "series" -> setSeriesCategoryApiStatus(true)
        }
    }

    /**
     * A stored blank value counts as missing: userId saved as "" or "  " reads back as "-1".
     */
    @JvmStatic
    fun getString(key: String, defValue: String): String {
        return preferences?.getString(key, defValue)?.let {
            if (it.isBlank()) defValue else it
        } ?: defValue
    }

    /**
     * RecentWatchDataBase filters its rows by this value, so lookups use "-1" until a real id is
     * stored.
     */
    @JvmStatic
    fun getUserId(): String {
        return getString("userId", "-1")
    }

    fun setUserLogin(userLogin: Boolean) {
        putBoolean("userLogin", userLogin)
    }

    fun getStyle(): Int {
        return getInt("style", 2)
    }

    fun setStyle(style: Int) {
        putInt(style, "style")
    }

    fun getLiveItemType(): Int {
        return getInt("liveItemType", 3)
    }

    fun getSeriesItemViewType(): Int {
        return getInt("seriesItemViewType", 1)
    }

    @JvmStatic
    fun isAppRunningInTV(): Boolean {
        return getBoolean("isAppRunningInTV", false)
    }

    fun isMobileDevice(): Boolean {
        return !isAppRunningInTV()
    }

    fun getLanguage(): String {
        return getString("language", "en")
    }

    @JvmStatic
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

    /**
     * Set after a type's streams were saved: its category screens reload them when shown next.
     */
    fun setLiveTvUpdated(updated: Boolean) {
        AppConstant.NEED_TO_REFRESH_LIVE = updated
    }

    fun setMovieUpdated(updated: Boolean) {
        AppConstant.NEED_TO_REFRESH_MOVIES = updated
    }

    fun setSeriesUpdated(updated: Boolean) {
        AppConstant.NEED_TO_REFRESH_SERIES = updated
    }

    /**
     * Import required means no category or stream list counts as loaded, so ImportActivity fetches
     * them all again.
     */
    @JvmStatic
    fun setImportRequired(importRequired: Boolean) {
        setMovieCategoryApiStatus(!importRequired)
        setMovieDataApiStatus(!importRequired)
        setSeriesCategoryApiStatus(!importRequired)
        setSeriesDataApiStatus(!importRequired)
        setBackdropApiStatus(!importRequired)
        setLiveCategoryApiStatus(!importRequired)
        setLiveDataApiStatus(!importRequired)
    }

    @JvmStatic
    fun isUserFullLogin(): Boolean {
        return getBoolean("isUserFullLogin", true)
    }

    /**
     * Each put calls apply on its own, so a run of calls such as setImportRequired queues one
     * write per flag instead of a single batch.
     */
    @JvmStatic
    fun putString(key: String, value: String) {
        editor?.let {
            it.putString(key, value)
            it.apply()
        }
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        editor?.let {
            it.putBoolean(key, value)
            it.apply()
        }
    }

    /**
     * Takes the value before the key, the reverse of putString and putBoolean.
     */
    @JvmStatic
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

    fun isShowEpgProgressbar(): Boolean {
        return getBoolean("hideEpgProgressbar", true)
    }

    @JvmStatic
    fun getLoginType(): String {
        return getString("login_type", "xtream code api")
    }

    /**
     * On TV a demo account (isDemoAcc) also counts as locked, while on mobile only lockLol does.
     * For example, lockLol false and isDemoAcc true gives true on TV and false on mobile.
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

    @JvmStatic
    fun isProfileSubUser(): Boolean {
        return getBoolean("isProfileSubUser", false)
    }

    @JvmStatic
    fun isAppLocked(): Boolean {
        return getBoolean("lockLol", false)
    }
}
