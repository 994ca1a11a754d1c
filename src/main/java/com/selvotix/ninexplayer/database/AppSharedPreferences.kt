package com.selvotix.ninexplayer.database

import com.xp.database.SharedPreferencesHandler

/**
 * The app's reads of what the update feed stored (LogRepositoryImp saves "pkgn" and "tmKey" from
 * its appInfo/appE parts).
 */
object AppSharedPreferences {

    /** The TMDB key of the update feed; blank until the feed gave one. */
    @JvmStatic
    fun getTmKey(): String = SharedPreferencesHandler.getString("tmKey", "")

    /** TMDB look-ups run only with a key to send. */
    @JvmStatic
    fun isTmdbEnabled(): Boolean = getTmKey().isNotBlank()

    /**
     * The last part of the package name the feed names ("ninexplayer" of "com.selvotix.ninexplayer");
     * the players open only when it is part of this app's package name. Blank until the feed gave one.
     */
    @JvmStatic
    fun getEndPart(): String = SharedPreferencesHandler.getString("pkgn", "").substringAfterLast('.')
}
