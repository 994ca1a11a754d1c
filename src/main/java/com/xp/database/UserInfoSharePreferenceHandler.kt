package com.xp.database

import android.content.Context
import android.content.SharedPreferences
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.ServerInfo
import com.xp.common.models.log.UserInfo

/**
 * The signed-in playlist: its server URL, credentials and the account details of the panel.
 * Like SharedPreferencesHandler, nothing is read or written before initialize.
 */
object UserInfoSharePreferenceHandler {
    var preferences: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null

    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }

    /**
     * A stored blank value counts as missing, as in SharedPreferencesHandler.getString.
     */
    fun getString(key: String, defValue: String): String {
        return preferences?.getString(key, defValue)?.let {
            if (it.isBlank()) defValue else it
        } ?: defValue
    }

    fun putString(key: String, value: String?) {
        editor?.let {
            it.putString(key, value)
            it.apply()
        }
    }

    /** The playlist's server (or M3U) URL, as the user gave it or as a redirect moved it. */
    fun getServerUrl(): String = getString("url", "")

    fun getUsername(): String = getString("username", "")

    fun getPassword(): String = getString("password", "")

    fun setCurrentUrl(url: String) {
        putString("url", url)
    }

    /** The URL the stored session was opened with; a login with another one resets the data. */
    fun saveP3(p3: String) {
        putString("originalP3", p3)
    }

    /** The profile lock pin, asked for at start when set. */
    fun savePin(pin: String) {
        putString("profileLockPin", pin)
    }

    /**
     * The account of a panel login. Panels send the dates as Unix seconds.
     */
    fun saveUserInfo(userInfo: UserInfo, name: String) {
        putString("name", name)
        putString("username", userInfo.username)
        putString("password", userInfo.password)
        putString("accountStatus", userInfo.status)
        putString("activeConnection", userInfo.activeCons)
        putString("maxConnection", userInfo.maxConnections)
        putString("isTrail", userInfo.isTrial)
        putString("createdAt", userInfo.createdAt)
        putString("accountExpiryDate", userInfo.expDate)
    }

    /**
     * An M3U profile: there is no panel account, so the profile itself is stored.
     */
    fun saveUserInfo(url: String, model: MultiUserDBModel) {
        putString("url", url)
        putString("name", model.name)
        putString("username", model.p1)
        putString("password", model.p2)
        putString("originalP1", model.p1)
        putString("originalP2", model.p2)
        putString("originalP3", model.p3)
    }

    fun saveServerInfo(serverInfo: ServerInfo, url: String) {
        putString("url", url)
        putString("port", serverInfo.port)
        putString("https_port", serverInfo.httpsPort)
        putString("server_protocol", serverInfo.serverProtocol)
        putString("rtmp_port", serverInfo.rtmpPort)
    }

    /** Forgets the stored session, e.g. before another account is signed in. */
    fun clearCache() {
        editor?.let {
            it.clear()
            it.apply()
        }
    }
}
