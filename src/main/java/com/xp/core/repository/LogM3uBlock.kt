/*
 * Logs in with an M3U playlist address held in p3, and acts only when M3uParser.validateM3uP3
 * accepts it. With saveM3uPlaylist false, the active session in shared preferences is replaced.
 * With it true, the playlist is stored as a saved profile instead. The return value is the
 * validation result alone, so true does not mean anything was written.
 */
package com.xp.core.repository

import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.utils.CommonUtils
import com.xp.core.utils.helpers.M3uParser
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler

internal suspend fun LogRepositoryImp.logM3u(data: MultiUserDBModel, saveM3uPlaylist: Boolean): Boolean {

    val isValidM3uUrl = M3uParser.validateM3uP3(data.p3)
    if (isValidM3uUrl) {
        if (!saveM3uPlaylist) {
            CommonUtils.resetPreferencesAndCaches()
            // An empty p3 still runs resetPreferencesAndCaches but writes no new session.
            if (data.p3.isNotEmpty()) {
                UserInfoSharePreferenceHandler.editor?.clear()
                UserInfoSharePreferenceHandler.editor?.apply()
                UserInfoSharePreferenceHandler.saveUserInfo(data.p3, data)
                UserInfoSharePreferenceHandler.setCurrentUrl(data.p3)
                SharedPreferencesHandler.putString("LiveSort", "0")
                SharedPreferencesHandler.putString("VODSort", "0")
                SharedPreferencesHandler.putString("SeriesSort", "0")
                SharedPreferencesHandler.putString("userId", data.userid ?: "")
                SharedPreferencesHandler.putString("epg_url", "")
                SharedPreferencesHandler.setUserLogin(true)
                SharedPreferencesHandler.putString("login_type", "xtream code m3u")
            }
        } else {
            saveM3uProfile(data.p3, data.name)
        }
    }
    return isValidM3uUrl

}
