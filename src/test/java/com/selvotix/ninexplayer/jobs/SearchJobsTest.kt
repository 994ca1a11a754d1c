/*
 * Imports a panel's live, movie and series data into the app's databases, then runs queries on the
 * master search screen and reads the names its adapter lists. One PanelServer serves both tests:
 * startPanel starts it once and stopPanel closes it, while importAndOpen redoes the import and
 * builds a fresh screen before each test. search waits until the view model's loadingState is
 * false before it reads the adapter's currentList.
 */
package com.selvotix.ninexplayer.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.MasterSearchActivity
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The master search over the imported movies, series and live channels. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * Assigned anew by importAndOpen before each test.
     */
    private lateinit var screen: MasterSearchActivity

    @Before
    fun importAndOpen() = runBlocking {
        resetSingletons()
        val g = CoreGraph(RuntimeEnvironment.getApplication())
        // Records the "Home" profile with the panel URL before the API calls that use that URL.
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
        // Each triple pairs a stream kind with the panel actions for its categories and its
        // streams. For each kind, categories are saved before streams.
        for ((kind, cats, streams) in listOf(
            Triple("live", "get_live_categories", "get_live_streams"),
            Triple("movie", "get_vod_categories", "get_vod_streams"),
            Triple("series", "get_series_categories", "get_series"),
        )) {
            g.api.hitApiCategoriesWithSave(cats, kind, panel.url)
            g.api.hitApiStreamDataWithSave(streams, kind, null, panel.url)
        }
        screen = Robolectric.buildActivity(MasterSearchActivity::class.java).setup().get()
    }

    /** Types [query], taps the search icon and waits until the search has ended; returns the names shown. */
    private fun search(query: String): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(1)) // past the single-click window
        screen.binding.searchEditText.setText(query)
        screen.binding.searchIcon.performClick()
        // 200 rounds of 100 ms of looper time plus a 25 ms real sleep. That is about 5 s of real
        // waiting for the background search before the error.
        repeat(200) {
            looper.idleFor(Duration.ofMillis(100))
            // loadingState is null before any search, so only an explicit false ends the wait.
            if (screen.viewModel.loadingState.value == false) return screen.streamAdapter.currentList.map { it.name.orEmpty() }
            Thread.sleep(25)
        }
        error("the search for $query did not end")
    }

    @Test
    fun aQueryFindsTheMatchingMoviesSeriesAndChannels() {
        // Sorted, because the order across the three kinds is not part of the check; each name
        // contains an "o".
        assertEquals(listOf("Court Side", "Dock Nine", "Goal TV", "Harbor News", "The Quiet Lighthouse"), search("o").sorted())
        // The progress bar must be hidden once loading has ended.
        assertEquals(View.GONE, screen.binding.progressBar.visibility)
    }

    @Test
    fun noMatchShowsNothingAndABlankQueryAsksForATerm() {
        assertEquals(emptyList<String>(), search("zzz"))
        // Moves the clock past the click guard again before the second tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.searchEditText.setText(" ")
        screen.binding.searchIcon.performClick()
        // The blank-query toast uses a custom view, so its text is read from txt_toast in that
        // view.
        assertEquals("Please enter a search term", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txt_toast)!!.text.toString())
    }

    companion object {
        /**
         * Started once for the class; both tests import the same panel data.
         */
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.close()
    }
}
