/*
 * Exercises StreamDataBase directly on Robolectric's application context, with user id u1 put in
 * preferences before each database is built. The tests save categories and streams under a type,
 * then read them back by category, search text, favourites list, lock state and recent-watch
 * table. They check order, counts and each write's boolean result. Some tests reach
 * ParentalControlDataBase and RecentWatchDataBase tables in the same file, switch login_type to
 * the M3U value to select its branch, or change the category sort preference between reads.
 */
package com.xp.database

import android.app.Application
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The databases are built as the app's Hilt component builds them: new X(applicationContext). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamDataBaseTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var db: StreamDataBase

    /**
     * Fills only id, type, name, category and an optional seriesId; every other field keeps
     * StreamDataModel's default.
     */
    private fun stream(id: String, type: String, name: String, cat: String, series: String? = null) =
        StreamDataModel(streamId = id, streamType = type, name = name, categoryId = cat, seriesId = series)

    /**
     * The !! makes a null row fail the test with NullPointerException instead of being skipped.
     */
    private fun names(list: List<StreamDataModel?>) = list.map { it!!.name }

    @Before
    fun setUp() {
        SharedPreferencesHandler.initialize(ctx)
        // recentlyWatchedEpisodesOfTheCurrentUserAreListed relies on the current user being u1.
        SharedPreferencesHandler.putString("userId", "u1")
        db = StreamDataBase(ctx)
    }

    @Test
    fun playlistCategoriesAndStreamsAreReadBackByTypeAndCategory() {
        val cats = listOf(CategoryModel("5", "Action"), CategoryModel("6", "Drama"), CategoryModel("7", "Empty"))
        assertTrue(db.saveCategories(cats, "movie", false))
        assertTrue(db.saveStreams(listOf(stream("11", "movie", "Heat", "5"), stream("12", "movie", "Ronin", "5"),
            stream("13", "movie", "Amour", "6")), "movie", false))
        // Stream 21 is live but also in category 5, so category 5 must still be split by type when
        // read.
        assertTrue(db.saveStreams(listOf(stream("21", "live", "News", "5")), "live", false))

        assertEquals(listOf("Heat", "Ronin"), names(db.getStreams("5", "movie", null, "")))
        assertEquals(listOf("News"), names(db.getStreams("5", "live", null, "")))
        // Search text "ron" matches "Ronin", so the search ignores letter case for these names.
        assertEquals(listOf("Ronin"), names(db.getStreams("5", "movie", null, "ron")))
        // All categories, then only those holding streams, with their counts.
        assertEquals(3, db.getCategories("movie", "movie", false).size)
        // Category 7 holds no stream and is left out; category 5 counts its two movies but not the
        // live stream filed under the same id.
        val filled = db.getCategories("movie", "movie", true)
        assertEquals(listOf("5" to 2, "6" to 1), filled.map { it!!.categoryId to it.count })
    }

    @Test
    fun favouriteIsAddedListedAndRemoved() {
        val fav = stream("21", "live", "News", "5")
        // Favourites go through the same saveStreams with "favourite" as the type, and the
        // stream's own type, live, then filters them on read.
        assertTrue(db.saveStreams(listOf(fav), "favourite", false))
        assertTrue(db.isStreamExists(fav, "favourite"))
        assertEquals(listOf("News"), names(db.getStreams(null, "favourite", "live", "")))
        assertTrue(db.getStreams(null, "favourite", "movie", "").isEmpty())

        assertTrue(db.deleteStream("21", "live", "favourite"))
        assertFalse(db.isStreamExists(fav, "favourite"))
        // A second delete finds no row and returns false.
        assertFalse(db.deleteStream("21", "live", "favourite"))
    }

    @Test
    fun lockedCategoryIsLeftOutOfAllStreamsAndSearch() {
        db.saveStreams(listOf(stream("11", "movie", "Heat", "5"), stream("13", "movie", "Amour", "6")), "movie", false)
        // Parental control shares the stream database file the stream helper created.
        assertTrue(ParentalControlDataBase(ctx).insertCategory(CategoryModel("6", "Drama", "movie"), false))

        // Locking category 6 for movies hides Amour from the "-1" listing, leaving Heat.
        assertEquals(listOf("Heat"), names(db.getStreams("-1", "movie", "movie", "")))
        // Both Heat and Amour contain the letter a, yet only Heat comes back, so the paged search
        // also skips locked categories; use closes the cursor even when an assertion throws.
        db.queryPage(0, 10, "a")!!.use { c ->
            assertEquals(1, c.count)
            c.moveToFirst()
            assertEquals("Heat", StreamDataBase.streamFromCursor(c, "movie").name)
        }
    }

    @Test
    fun radioIsAlsoFiledUnderTheRadioCategory() {
        // The row is saved with list type live but streamType radio; it comes back with streamType
        // live under category 9 and with radio under "-6".
        db.saveStreams(listOf(stream("31", "radio", "Jazz FM", "9")), "live", false)
        assertEquals("live", db.getStreams("9", "live", null, "").single()!!.streamType)
        assertEquals("radio", db.getStreams("-6", "live", null, "").single()!!.streamType)
    }

    @Test
    fun seriesKeepTheirSeriesIdOnPanelsAndTheirStreamIdInM3u() {
        // A panel series has an empty stream id; its seriesId 77 is read back as streamId, and
        // isStreamExists finds it by that.
        val panel = stream("", "series", "Dark", "3", series = "77")
        db.saveStreams(listOf(panel), "series", false)
        assertEquals("77", db.getStreams("3", "series", null, "").single()!!.streamId)
        assertTrue(db.isStreamExists(panel, "series"))

        SharedPreferencesHandler.putString("login_type", "xtream code m3u")
        // Under the M3U login type, the URL held in streamId is kept as the id.
        val m3u = stream("http://127.0.0.1/s/1.mkv", "series", "Dark S1", "4")
        db.saveStreams(listOf(m3u), "series", false)
        assertEquals(m3u.streamId, db.getStreams("4", "series", null, "").single()!!.streamId)
        assertTrue(db.isStreamExists(m3u, "series"))
    }

    @Test
    fun emptyInputSavesNothingAndResetKeepsFavourites() {
        // Null and empty lists return false, as when nothing is saved.
        assertFalse(db.saveCategories(null, "movie", false))
        assertFalse(db.saveCategories(emptyList(), "movie", false))
        assertFalse(db.saveStreams(emptyList(), "movie", false))

        db.saveStreams(listOf(stream("11", "movie", "Heat", "5")), "movie", false)
        db.saveStreams(listOf(stream("11", "movie", "Heat", "5")), "favourite", false)
        // resetDatabase empties the movie listing but keeps the favourite saved under the same
        // stream id.
        db.resetDatabase()
        assertTrue(db.getStreams("5", "movie", null, "").isEmpty())
        assertEquals(1, db.getStreams(null, "favourite", "movie", "").size)
    }

    @Test
    fun recentlyWatchedEpisodesOfTheCurrentUserAreListed() {
        // The ids are the name lengths, 9 and 5, so the two rows differ; only the row of u1, the
        // user set in setUp, is listed.
        for ((user, name) in listOf("u1" to "Dock Nine", "u2" to "Other")) {
            db.writableDatabase.insert(RecentWatchDataBase.TABLE_RECENT_WATCH_SERIES, null,
                RecentWatchDataBase.episodeSeasonToValues(EpisodeSeasonModel(id = name.length, name = name), user))
        }
        assertEquals(listOf("Dock Nine"), names(db.getStreams("", "recent_watch_series", null, "")))
    }

    @Test
    fun categorySortSettingOfTheTypeOrdersCategories() {
        db.saveCategories(listOf(CategoryModel("1", "alpha"), CategoryModel("2", "Beta")), "series", false)
        // Changing the preference between reads changes the order, so getCategories reads it on
        // each call.
        SharedPreferencesHandler.putString("seriesCatSort", "3")
        assertEquals(listOf("Beta", "alpha"), db.getCategories("series", "series", false).map { it!!.categoryName })
        SharedPreferencesHandler.putString("seriesCatSort", "2")
        assertEquals(listOf("alpha", "Beta"), db.getCategories("series", "series", false).map { it!!.categoryName })
    }
}
