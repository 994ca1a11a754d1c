/*
 * Runs the CoreGraph repositories in three conditions: against one panel process shared by the
 * class, against a port nobody listens on, and with no network. The tests check results, error
 * texts, and what reaches the databases and preferences. A new graph is built before each test,
 * while the panel starts once in startPanel and closes in stopPanel. data and error cast a
 * ResponseResult to the expected branch, so an unexpected branch fails with a ClassCastException.
 */
package com.xp.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.EpgSingleProgramCallBack
import com.xp.core.network.ResponseResult
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.io.File
import java.net.ServerSocket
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Branches and error paths of the repositories, the panel's TMDB stand-in and a server that is down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelErrorPathsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private lateinit var g: CoreGraph
    /**
     * A getter, so the companion's panel is read only after startPanel has run.
     */
    private val url get() = panel.url
    /**
     * Also a getter: each use builds a new model, whose p3 carries the server address; copy
     * changes the login or address for a case.
     */
    private val demo get() = MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = url)

    private fun <T> ResponseResult<T>.data(): T = (this as ResponseResult.Success).data
    private fun ResponseResult<*>.error(): String = (this as ResponseResult.Error).error

    @Before
    fun setUp() {
        // Rebuilt per test because Robolectric gives each test a fresh application.
        g = CoreGraph(ctx)
    }

    @Test
    fun aServerThatIsDownGivesAnErrorAndStoresNothing() = runBlocking {
        // A port found free and released at once, so connections to it are refused.
        val down = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        assertTrue(g.log.log(demo.copy(p3 = down), false).error().startsWith("Unknown Error: Failed to connect"))
        assertEquals("", UserInfoSharePreferenceHandler.getUsername())
        assertTrue(g.api.hitApiCategories(down, "get_live_categories") is ResponseResult.Error)
        // logM3u reports false when the M3U address sits on the down server.
        assertFalse(g.log.logM3u(demo.copy(p3 = "${down}get.php"), true))
    }

    @Test
    fun withoutANetworkNoRequestIsMade() = runBlocking {
        val manager = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the call returns the no-connection error without reaching the
        // panel.
        shadowOf(manager).setActiveNetworkInfo(null)
        assertTrue(g.api.hitApiCategories(url, "get_live_categories").error().contains("No Internet Connection"))
    }

    @Test
    fun anExpiredAccountOrWrongLoginIsNotKeptAndItsCatalogueIsRefused() = runBlocking {
        // The login returns the account's data with status Expired, yet nothing is stored as the
        // current user.
        val expired = g.log.log(demo.copy(p1 = "expired", p2 = "expired"), false).data()!!
        assertEquals("Expired", expired.userInfo!!.status)
        assertEquals("", UserInfoSharePreferenceHandler.getUsername())
        // The panel answers a wrong login with an object where the list should be.
        assertTrue(g.api.hitApiCategoriesWithSave("get_live_categories", "live", url).error().startsWith("Unknown Error"))
        // The refused call writes no live categories.
        assertTrue(g.streamDb.getCategories("live", "live", false).isEmpty())
    }

    @Test
    fun largeCataloguesAreSavedWhileTheyStreamIn() = runBlocking {
        g.log.log(demo, false)
        // The flag is set after login and before the call it is meant to affect.
        SharedPreferencesHandler.putBoolean("isLargeData", true)
        assertTrue(g.api.hitApiStreamDataWithSave("get_vod_streams", "movie", null, url).data())
        // The default panel data holds three movies, all read back.
        assertEquals(3, g.streamDb.getStreams("-1", "movie", null, "").size)
    }

    @Test
    fun aLargeCatalogueOfMoreThanOneBatchIsKeptWhole() = runBlocking {
        // The stand-in's data with 1500 movies: one full batch of 1000 and a last one of 500.
        val data = JsonParser.parseString(File("stubs/panel/panel-data.json").readText()).asJsonObject
        // Replaces the movies list; entry i gets stream_id 1000 + i, name "Movie i" and category
        // 10.
        data.add("movies", JsonArray().apply {
            repeat(1500) { add(JsonObject().apply { addProperty("stream_id", 1000 + it); addProperty("name", "Movie $it"); addProperty("category_id", "10") }) }
        })
        val file = File.createTempFile("panel-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        PanelServer(file.path).use { large ->
            g.log.log(demo.copy(p3 = large.url), false)
            SharedPreferencesHandler.putBoolean("isLargeData", true)
            assertTrue(g.api.hitApiStreamDataWithSave("get_vod_streams", "movie", null, large.url).data())
        }
        // All 1500 rows are present, so the 500 after the first full batch of 1000 were written as
        // well.
        assertEquals(1500, g.streamDb.getStreams("-1", "movie", null, "").size)
    }

    @Test
    fun recentMoviesGetTheirBackdropsAndTheFilterCategoriesTheirPseudoEntries() = runBlocking {
        g.log.log(demo, false)
        g.api.hitApiCategoriesWithSave("get_live_categories", "live", url)
        g.api.hitApiStreamDataWithSave("get_live_streams", "live", null, url)
        // The filter list starts with the pseudo entry "-1", counting all four live streams,
        // followed by the panel's categories 1 and 2.
        val live = g.app.getFilterCategory("live", true)!!
        assertEquals(listOf("-1", "1", "2"), live.map { it.categoryId })
        assertEquals(4, live[0].count)

        val movies = listOf(StreamDataModel(streamId = "201", name = "a"), StreamDataModel(streamId = "999", name = "gone"))
        assertTrue(g.api.getMovieInfo(movies))
        // Of ids 201 and 999, only 201 is known to the panel, so only it is stored with type
        // backdrop.
        assertEquals(listOf("201"), g.streamDb.getStreams(null, "backdrop", null, "").map { it.streamId })
        // An id the panel does not know leaves the model as it was.
        assertEquals(null, g.api.hitMovieDetailApiForBackDrop(movies[1], url).data().plot)
    }

    @Test
    fun singleEpgOfAChannelOrNoProgramme() {
        runBlocking { g.log.log(demo, false) }
        // Polls up to 200 times, 25 ms apart, idling the main looper each time, until the index
        // callback has fired.
        fun single(id: String): Pair<String, Int> {
            var shown: String? = null
            var index = -1
            g.epgHelper.fetchSingleInternalEpg(StreamDataModel(streamId = id), object : EpgSingleProgramCallBack {
                override fun onProgramTitle(title: String) { shown = title }
                override fun onProgramIndex(index2: Int) { index = index2 }
            })
            // The answer comes on OkHttp's thread or, through Retrofit, on the main looper.
            repeat(200) {
                if (index >= 0) return shown!! to index
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
            error("no EPG answer for $id")
        }
        val (title, progress) = single("101")
        assertTrue(title.isNotEmpty() && title != "No Program Found")
        assertTrue(progress in 0..100)
        // Channel 104 has no programme in the panel data, so the helper gives the fixed text and
        // index 0.
        assertEquals("No Program Found" to 0, single("104"))
    }

    @Test
    fun tmdbThroughTheSettingOnThisMachine() = runBlocking {
        // The property sends TMDB calls to the panel's 3/ path; finally clears it even when an
        // assertion fails.
        System.setProperty("tmdb.base.url", "${url}3/")
        try {
            val found = g.api.getTMDBMovieInfoSearch("lighthouse", "key").data().result!!
            assertEquals(1, found.size)
            val id = found[0].id!!
            assertTrue(g.api.getTMDBMovieInfoAndCast(id, "key").data().credits!!.castList!!.isNotEmpty())
            assertTrue(g.api.getTMDBMovieCast(id.toInt(), "key").data().castList!!.isNotEmpty())
            assertTrue(g.api.getTMDBSeriesInfoSearch("hive", "key").data().result!!.size == 1)
            // Movie id 1 is unknown to the panel, so the call returns an error whose text starts
            // with 404.
            assertTrue(g.api.getTMDBMovieInfoAndCast("1", "key").error().startsWith("Error:404,\n Invalid Login Credential"))
            val person = g.api.getTMDBCastPersonInfoById(5001, "key").data()
            assertTrue(person.personImages!!.isNotEmpty())
        } finally {
            System.clearProperty("tmdb.base.url")
        }
    }

    companion object {
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            // One panel process serves every test in the class.
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.close()
    }
}
