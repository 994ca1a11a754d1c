/*
 * Checks UserInfoSharePreferenceHandler and the login-type helpers against Robolectric's
 * application preferences. Before each test, setUp initializes SharedPreferencesHandler and the
 * user handler on the same context, since every assertion reads values those handlers store. The
 * tests cover saving a panel login and an M3U profile, clearing the session, and how login_type
 * and the import and API status flags decide isM3uMode, useStoredEpgUrl and isDataAvailable.
 */
package com.xp.database

import android.app.Application
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.log.ServerInfo
import com.xp.common.models.log.UserInfo
import com.xp.database.utils.isDataAvailable
import com.xp.database.utils.isM3uMode
import com.xp.database.utils.useStoredEpgUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    private val user = UserInfoSharePreferenceHandler

    @Before
    fun setUp() {
        val ctx = RuntimeEnvironment.getApplication()
        SharedPreferencesHandler.initialize(ctx)
        user.initialize(ctx)
    }

    @Test
    fun userInfoOfAPanelLoginIsSavedAndReadBack() {
        // UserInfo is built by position; the fifth value is read back as accountExpiryDate and the
        // last as maxConnection.
        val info = UserInfo("alice", "secret", 1, "Active", "1767225600", "0", "1", "1700000000", "2")
        user.saveUserInfo(info, "Home")
        user.saveServerInfo(ServerInfo("127.0.0.1", "8080", "8443", "http", "1935"), "http://127.0.0.1:8080/")

        // getServerUrl is expected to return the URL passed to saveServerInfo as given.
        assertEquals(listOf("alice", "secret", "http://127.0.0.1:8080/"), listOf(user.getUsername(), user.getPassword(), user.getServerUrl()))
        assertEquals("Home", user.getString("name", ""))
        assertEquals("1767225600", user.getString("accountExpiryDate", ""))
        assertEquals("2", user.getString("maxConnection", ""))

        // Another account: the stored session is forgotten first.
        user.clearCache()
        // After clearCache the username reads as empty and isTrail gives back the default passed
        // to getString.
        assertEquals("", user.getUsername())
        assertEquals("No", user.getString("isTrail", "No"))
    }

    @Test
    fun m3uProfileIsStoredAsTheCurrentPlaylist() {
        val m3u = "http://127.0.0.1:8080/get.php?username=alice&password=secret&type=m3u"
        // For an M3U profile, the playlist URL in p3 is expected both as the server URL and under
        // originalP3.
        user.saveUserInfo(m3u, MultiUserDBModel(name = "Phone", p1 = "alice", p2 = "secret", p3 = m3u))
        assertEquals(m3u, user.getServerUrl())
        assertEquals(m3u, user.getString("originalP3", ""))
        user.setCurrentUrl("http://127.0.0.1:8081/list.m3u")
        assertEquals("http://127.0.0.1:8081/list.m3u", user.getServerUrl())
        // A name of one blank reads back as the caller's default, so getString treats a blank
        // value like a missing one.
        user.putString("name", " ")
        assertEquals("none", user.getString("name", "none"))
    }

    @Test
    fun loginTypeDecidesTheM3uBranches() {
        // With no login_type stored, both helpers answer false; storing the M3U type turns both
        // on.
        assertFalse(isM3uMode())
        assertFalse(useStoredEpgUrl())
        SharedPreferencesHandler.putString("login_type", AppConstant.TYPE_XTREAM_CODE_M3U)
        assertTrue(isM3uMode())
        assertTrue(useStoredEpgUrl())
        // An M3U playlist is saved whole at login, so the dashboard can open.
        assertTrue(isDataAvailable())
    }

    @Test
    fun panelDataIsAvailableOnceItsStreamsWereImported() {
        // isDataAvailable needs the import to be marked not required and the live data status to
        // be good unless live TV is hidden; marking import required again turns it off. The
        // default true passed for movieCategoryApiStatus still reads false, so the calls above
        // stored false there.
        assertFalse(isDataAvailable())
        SharedPreferencesHandler.setImportRequired(false)
        assertTrue(isDataAvailable())
        SharedPreferencesHandler.setLiveDataApiStatus(false)
        assertFalse(isDataAvailable())
        SharedPreferencesHandler.putBoolean("hideLiveTv", true)
        assertTrue(isDataAvailable())
        SharedPreferencesHandler.setImportRequired(true)
        assertFalse(isDataAvailable())
        assertFalse(SharedPreferencesHandler.getBoolean("movieCategoryApiStatus", true))
    }
}
