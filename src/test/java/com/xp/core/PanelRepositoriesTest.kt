/*
 * Runs the core repositories through a CoreGraph against a local PanelServer, which the companion
 * object starts once before all tests and closes after them. Before each test, a fresh graph logs
 * in a profile named Home with demo credentials, so preferences and the profile database hold that
 * session before any test body runs. The tests then fetch categories, streams, movie and series
 * details, short EPG, XMLTV, catch-up lists and M3U playlists from the server. They check both the
 * returned ResponseResult data and what the calls leave in the databases and singletons.
 */
package com.xp.core

import android.app.Application
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.StringCallBack
import com.xp.core.network.ResponseResult
import com.xp.core.utils.singletons.EpisodeSeasonSingleton
import com.xp.database.UserInfoSharePreferenceHandler
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories against the stand-in panel, logged in as demo/demo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelRepositoriesTest {
    private lateinit var g: CoreGraph
    /**
     * The tests join paths straight after it, as in "${url}get.php", so it is expected to end in a
     * slash; the getter asks the running server each time it is read.
     */
    private val url get() = panel.url

    /**
     * Casts to Success and returns its data; any other ResponseResult makes the cast throw
     * ClassCastException, which fails the test at that call.
     */
    private fun <T> ResponseResult<T>.data(): T = (this as ResponseResult.Success).data

    @Before
    fun setUp() = runBlocking {
        g = CoreGraph(RuntimeEnvironment.getApplication())
        // The login result is not checked here;
        // loginWithTheRightPasswordIsStoredAndWithAWrongOneIsNot checks what this login stored.
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = url), false)
        // The block's last value becomes setUp's return type, so ending on Unit keeps the method
        // void-returning, as JUnit requires of a @Before method.
        Unit
    }

    @Test
    fun loginWithTheRightPasswordIsStoredAndWithAWrongOneIsNot() = runBlocking {
        // The login from setUp is expected to have stored the username, the server URL and the
        // Home profile.
        assertEquals("demo", UserInfoSharePreferenceHandler.getUsername())
        assertEquals(url, UserInfoSharePreferenceHandler.getServerUrl())
        assertTrue(g.multiUserDb.profileExists(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = url)))

        // A second login with a wrong password is expected to come back as Success with auth 0, to
        // add no profile and to leave the stored name as Home, so the session from setUp stays
        // current.
        val wrong = MultiUserDBModel(name = "Other", p1 = "demo", p2 = "nope", p3 = url)
        assertEquals(0, g.log.log(wrong, false).data()!!.userInfo!!.auth)
        assertFalse(g.multiUserDb.profileExists(wrong))
        assertEquals("Home", UserInfoSharePreferenceHandler.getString("name", ""))
    }

    @Test
    fun categoriesAndStreamsOfEachKindAreFetchedAndSaved() = runBlocking {
        // Each triple pairs a stream kind with its category and stream actions; every
        // fetch-and-save call must report true.
        for ((kind, cats, streams) in listOf(
            Triple("live", "get_live_categories", "get_live_streams"),
            Triple("movie", "get_vod_categories", "get_vod_streams"),
            Triple("series", "get_series_categories", "get_series"),
        )) {
            assertTrue(g.api.hitApiCategoriesWithSave(cats, kind, url).data())
            assertTrue(g.api.hitApiStreamDataWithSave(streams, kind, null, url).data())
        }
        assertEquals(listOf("News", "Sports"), g.app.getCategory("live", "live", false).map { it.categoryName })
        assertEquals(listOf("Drama", "Comedy"), g.app.getCategory("movie", "movie", false).map { it.categoryName })
        // Expected names, order and counts come from what PanelServer serves; with category "-1"
        // three movies are expected.
        assertEquals(listOf("Harbor News", "Ridge 24"), g.streamDb.getStreams("1", "live", null, "").map { it.name })
        assertEquals(3, g.streamDb.getStreams("-1", "movie", null, "").size)
        assertEquals(listOf("Dock Nine"), g.streamDb.getStreams("20", "series", null, "").map { it.name })
    }

    @Test
    fun vodAndSeriesInfo() = runBlocking {
        val movie = g.api.hitMovieDetailApiForBackDrop(StreamDataModel(streamId = "201", name = "The Quiet Lighthouse"), url).data()
        assertEquals("201", movie.streamId)
        assertTrue(movie.plot!!.isNotEmpty())
        // Trimming the slash lets the check pass whether the backdrop joins the URL with or
        // without a slash after the host.
        assertTrue(movie.backdropPath!!.startsWith(url.trimEnd('/')))

        val series = StreamDataModel(seriesId = "301", name = "Dock Nine")
        // Besides returning series info, hitEpisodeApi is expected to fill EpisodeSeasonSingleton
        // with seasons 1 and 2 and only episodes of series 301.
        assertTrue(g.api.hitEpisodeApi(url, "", series).data().plot!!.isNotEmpty())
        assertEquals(listOf(1, 2), EpisodeSeasonSingleton.getAllSeasons())
        assertTrue(EpisodeSeasonSingleton.episodes.all { it.seriesId == "301" })
    }

    @Test
    fun shortEpgAndXmltvImport() = runBlocking {
        val short = g.api.getEpgResponse(url, false, "101").data().epgListings!!
        assertTrue(short.size in 1..4)
        // saveEPGThread must store every imported programme, so for harbor.news the count in
        // EPGDataBase equals the count in the returned list.
        val programmes = g.app.handleEPG()
        assertTrue(programmes.any { it.channel == "goal.tv" })
        g.app.saveEPGThread(programmes)
        assertEquals(programmes.count { it.channel == "harbor.news" }, g.epgDb.getProgramsByChannel("harbor.news").size)
    }

    @Test
    fun m3uPlaylistImport() = runBlocking {
        // getM3uFile takes no URL argument, so the playlist address is put in preferences first.
        UserInfoSharePreferenceHandler.setCurrentUrl("${url}get.php?username=demo&password=demo&type=m3u&output=ts")
        // The CompletableFuture carries the callback's text back to this thread; get waits at most
        // 30 seconds and throws TimeoutException if the callback never fires.
        val text = CompletableFuture<String>()
        g.api.getM3uFile(object : StringCallBack { override fun onResult(result: String) { text.complete(result) } })
        val list = g.api.getM3uList(text.get(30, TimeUnit.SECONDS), object : StringCallBack { override fun onResult(result: String) {} })!!
        // The playlist is expected to split by streamType into 4 live, 3 movie and 5 series
        // entries, and all 4 live entries are then listed under category "-1".
        assertEquals(mapOf("live" to 4, "movie" to 3, "series" to 5), list.groupingBy { it.streamType }.eachCount())
        assertTrue(g.app.handleM3uListFilter(list))
        assertEquals(4, g.streamDb.getStreams("-1", "live", null, "").size)
    }

    @Test
    fun anM3uChannelWhoseNameHoldsHttpIsImported() = runBlocking {
        // A channel whose name starts with HTTP; the test expects the parser to import it under
        // that name rather than read the name line as a stream address.
        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-name=\"HTTP Radio\" group-title=\"Radio\",HTTP Radio\n${url}live/demo/demo/101.ts\n"
        val list = g.api.getM3uList(playlist, object : StringCallBack { override fun onResult(result: String) {} })!!
        assertTrue(g.app.handleM3uListFilter(list))
        assertEquals(listOf("HTTP Radio"), g.streamDb.getStreams("-1", "live", null, "").map { it.name })
    }

    @Test
    fun catchUpKeepsTheArchivedProgrammes() = runBlocking {
        // Stream 101 is expected to return only programmes with hasArchive 1, and stream 102 an
        // empty list.
        val archived = g.api.catchUp("101", url).data()
        assertTrue(archived.isNotEmpty())
        assertTrue(archived.all { it.hasArchive == 1 })
        assertTrue(g.api.catchUp("102", url).data().isEmpty())
    }

    companion object {
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.close()
    }
}
