/*
 * Tests the per-user databases built on Robolectric's application context: recent watch, which is
 * given the parental database, parental control, multi-user profiles, EPG, external players and
 * downloads. setUp initializes both preference handlers and stores user id u1 before building the
 * parental and recent-watch databases. Several tests open StreamDataBase or
 * ParentalControlDataBase first, so the shared file starts with a known set of tables. Rows are
 * often inserted straight through writableDatabase using the same ContentValues builders the app's
 * writers use, so the tests check only the read side.
 */
package com.xp.database

import android.app.Application
import android.content.ContentValues
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Recent watch, parental control, profiles, EPG, external players and downloads, built as Hilt builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserDataBasesTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var parental: ParentalControlDataBase
    private lateinit var recent: RecentWatchDataBase

    /**
     * Builds ContentValues holding string columns for the raw inserts; a repeated key keeps its
     * last value.
     */
    private fun values(vararg pairs: Pair<String, String>) = ContentValues().apply { pairs.forEach { put(it.first, it.second) } }

    @Before
    fun setUp() {
        SharedPreferencesHandler.initialize(ctx)
        UserInfoSharePreferenceHandler.initialize(ctx)
        // u1 matches the userid of the rows inserted below, so the per-user reads find them.
        SharedPreferencesHandler.putString("userId", "u1")
        parental = ParentalControlDataBase(ctx)
        recent = RecentWatchDataBase(ctx, parental)
    }

    @Test
    fun recentWatchItemIsSavedWithItsPositionAndReadBack() {
        StreamDataBase(ctx).writableDatabase // the app's first opener of the shared file
        val item = StreamDataModel(streamId = "301", streamType = "live", name = "News", categoryId = "5", watchTime = "125000")
        // As the repository's add task stores it.
        recent.writableDatabase.insert(RecentWatchDataBase.TABLE_RECENT_WATCH, null,
            RecentWatchDataBase.streamDataToValues(item, SharedPreferencesHandler.getUserId()))

        assertTrue(recent.hasRecentWatch("301", "live"))
        val last = recent.getLastLiveWatch()!!
        // The watch time of 125000 comes back unchanged, together with the name.
        assertEquals("News" to "125000", last.name to last.watchTime)
        // The single stored row gives 1, after which no live item is left.
        assertEquals(1, recent.deleteRecentWatch("301", "live"))
        assertNull(recent.getLastLiveWatch())
    }

    @Test
    fun recentWatchTablesAreCreatedAfterANoSuchTableError() {
        parental.writableDatabase // first opener: only the parental tables exist
        // The first query meets the missing table and must answer false rather than throw; the
        // insert afterwards succeeds, so the table exists by then.
        assertFalse(recent.hasRecentWatch("301", "movie"))
        recent.writableDatabase.insert(RecentWatchDataBase.TABLE_RECENT_WATCH, null,
            RecentWatchDataBase.streamDataToValues(StreamDataModel(streamId = "301", streamType = "movie"), "u1"))
        assertTrue(recent.hasRecentWatch("301", "movie"))
        // A null stream id is answered false.
        assertFalse(recent.hasRecentWatch(null, "movie"))
    }

    @Test
    fun seriesRecentsOfAnM3uPlaylistAreOnlyInTheRecentWatchTable() {
        StreamDataBase(ctx).writableDatabase
        // The row holds both streamId 9 and seriesId 4; under the panel login type neither the
        // removal nor the lookup by series id 4 sees it.
        val row = RecentWatchDataBase.streamDataToValues(StreamDataModel(streamId = "9", seriesId = "4", streamType = "series"), "u1")
        recent.writableDatabase.insert(RecentWatchDataBase.TABLE_RECENT_WATCH, null, row)
        // Panel login: the result is the episode table's, which is empty.
        assertFalse(recent.removeRecentWatchesByType("series", "u1"))
        assertFalse(recent.hasRecentWatch("4", "series"))

        SharedPreferencesHandler.putString("login_type", "xtream code m3u")
        // After switching to the M3U type and inserting the row again, removing series recents
        // reports true.
        recent.writableDatabase.insert(RecentWatchDataBase.TABLE_RECENT_WATCH, null, row)
        assertTrue(recent.removeRecentWatchesByType("series", "u1"))
    }

    @Test
    fun categoryLockedByParentalControlIsFoundLocked() {
        StreamDataBase(ctx).writableDatabase
        assertTrue(parental.insertCategory(CategoryModel("6", "Adult", "movie"), false))
        // The lock is per type: category 6 locked for movies is not locked for live.
        assertTrue(parental.categoryExists("movie", "6"))
        assertFalse(parental.categoryExists("live", "6"))

        val list = arrayListOf(StreamDataModel(name = "A", categoryId = "6"), StreamDataModel(name = "B", categoryId = "7"))
        // Recent watch honours the lock stored through parental: for movies, the stream in
        // category 6 is dropped; for live, where nothing is locked, the same list instance comes
        // back.
        assertEquals(listOf("B"), recent.filterLockedStreams("movie", list).map { it.name })
        assertSame(list, recent.filterLockedStreams("live", list))

        // With true, the model carrying only a password is stored, and getPassword returns it for
        // u1.
        assertTrue(parental.insertCategory(CategoryModel(password = "1234"), true))
        assertEquals("1234", parental.getPassword("u1"))
        // removeCategory takes only the id, and the movie lock is gone afterwards.
        assertTrue(parental.removeCategory("6"))
        assertFalse(parental.categoryExists("movie", "6"))
    }

    @Test
    fun profileLockPasswordTableIsMadeWhenMissingAndThePinKept() {
        StreamDataBase(ctx).writableDatabase // creates no table_profile_lock_password
        // With no such table, the lookup answers an empty string rather than throwing.
        assertEquals("", parental.getProfileLockPassword("u1"))
        parental.writableDatabase.insert("table_profile_lock_password", null, values("userid" to "u1", "password" to "4321"))
        assertEquals("4321", parental.getProfileLockPassword("u1"))
        // The raw insert does not touch preferences, so reading the PIN is what copied it there
        // under profileLockPin.
        assertEquals("4321", UserInfoSharePreferenceHandler.getString("profileLockPin", ""))
    }

    @Test
    fun userProfileIsAddedListedUpdatedAndDeleted() {
        val users = MultiUserDataBase(ctx)
        val home = MultiUserDBModel(name = "Home", p1 = "alice", p2 = "secret", p3 = "http://127.0.0.1:8080/")
        assertTrue(users.insertProfile(home))
        assertTrue(users.profileExists(home))
        val id = users.getUserId(home)
        assertNotEquals("-1", id)
        assertEquals(listOf("Home"), users.getAllProfiles().map { it.name })

        // updateProfile finds the row by userid; an unknown userid updates nothing and returns
        // false.
        assertTrue(users.updateProfile(home.copy(name = "Living room", userid = id)))
        assertEquals("Living room", users.getAllProfiles().single().name)
        assertFalse(users.updateProfile(home.copy(userid = "nobody")))
        // After the rename, the Home model no longer matches, so the name is part of what
        // getUserId compares, and a miss gives "-1".
        assertEquals("-1", users.getUserId(home))

        assertTrue(users.removeProfile(id))
        assertTrue(users.getAllProfiles().isEmpty())
        // A second removal of the same id returns false.
        assertFalse(users.removeProfile(id))
    }

    @Test
    fun epgProgrammesAreFoundByChannelWithTheirTimes() {
        val epg = EPGDataBase(ctx)
        // As the repository's save task writes them.
        with(epg.writableDatabase) {
            // Start and stop share one fixed-width digit format with the same offset, so plain
            // string comparison puts them in time order.
            insert("epg", null, values("title" to "Morning", "start" to "20250101060000 +0000", "stop" to "20250101090000 +0000", "channel_id" to "news.uk"))
            insert("epg", null, values("title" to "Noon", "start" to "20250101090000 +0000", "stop" to "20250101130000 +0000", "channel_id" to "news.uk"))
            insert("epg", null, values("title" to "Film", "start" to "20250101090000 +0000", "stop" to "20250101110000 +0000", "channel_id" to "film.uk"))
        }
        val news = epg.getProgramsByChannel("news.uk")
        // Only the two news.uk programmes come back, Morning before Noon; the film.uk programme
        // with the same start is left out.
        assertEquals(listOf("Morning", "Noon"), news.map { it.title })
        val at = "20250101100000 +0000"
        // Only Noon's span holds the instant in at, found by comparing the strings as text.
        assertEquals("Noon", news.single { it.start!! <= at && at <= it.stop!! }.title)
        assertTrue(epg.getProgramsByChannel("sport.uk").isEmpty())
    }

    @Test
    fun externalPlayerIsAddedAndListedOnce() {
        val players = ExternalPlayerDataBase(ctx)
        // The second insert repeats the package and the third has an empty app name; only the
        // first entry is listed.
        players.insertExternalPlayer("VLC", "org.videolan.vlc")
        players.insertExternalPlayer("VLC again", "org.videolan.vlc")
        players.insertExternalPlayer("", "com.example.noname")
        assertEquals(listOf("VLC" to "org.videolan.vlc"), players.getAllExternalPlayers().map { it.appName to it.packageName })
        assertTrue(players.isPackageStored("org.videolan.vlc"))
        assertFalse(players.isPackageStored("com.mxtech.videoplayer.ad"))
    }

    @Test
    fun downloadIsRecordedAndDroppedOnceItsFileIsGone() {
        val downloads = DownloadsDataBase(ctx)
        // A real file is written so removeIfFileMissing can find it present.
        val file = File(ctx.filesDir, "Heat.mp4").apply { writeText("x") }
        // As DownloadHelper records a finished download.
        downloads.writableDatabase.insert("table_downloads", null,
            values("stream_id" to "901", "userid" to "u1", "path" to file.path, "title" to "Heat"))

        assertEquals("Heat" to file.path, downloads.findByStreamId("901")!!.let { it.name to it.path })
        // While the file exists, the row is kept and true is returned; once the file is deleted,
        // false is returned and the row is gone.
        assertTrue(downloads.removeIfFileMissing("901"))
        file.delete()
        assertFalse(downloads.removeIfFileMissing("901"))
        assertNull(downloads.findByStreamId("901"))
        // An unknown stream id also returns false.
        assertFalse(downloads.removeIfFileMissing("902"))
    }
}
