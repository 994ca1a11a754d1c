package com.selvotix.ninexplayer.jobs

import android.content.Intent
import android.os.Looper
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.CategoryModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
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

/** The live categories and a category's channels on the streams screen, after a panel import. */
@RunWith(RobolectricTestRunner::class)
class StreamsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var g: CoreGraph

    @Before
    fun importLive() = runBlocking {
        resetSingletons()
        g = CoreGraph(app)
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
        g.api.hitApiCategoriesWithSave("get_live_categories", "live", panel.url)
        g.api.hitApiStreamDataWithSave("get_live_streams", "live", null, panel.url)
        Unit
    }

    /** Runs the main looper with real time for the background work until [shown] is what [expected] says. */
    private fun <T> await(expected: T, shown: () -> T): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (shown() == expected) return expected
            Thread.sleep(25)
        }
        return shown()
    }

    private fun openLive(): StreamFragment {
        val intent = Intent(app, StreamFragmentActivity::class.java).putExtra("type", "live")
        val screen = Robolectric.buildActivity(StreamFragmentActivity::class.java, intent).setup().get()
        return screen.supportFragmentManager.fragments.single() as StreamFragment
    }

    private fun StreamFragment.categoryNames() = categoryAdapter!!.currentList.map { it.categoryName }
    private fun StreamFragment.shown() = (binding.rvStreams.adapter as StreamAdapter).currentList.map { it.name.orEmpty() }
    private fun StreamFragment.select(name: String) = onCategorySelected(categories!!.first { it.categoryName == name })

    @Test
    fun theCategoriesAndTheChannelsOfTheChosenOneAreShown() {
        val screen = openLive()
        assertEquals(listOf("All", "Recent Watch", "FAVORITES", "News", "Sports", "UnCategories"),
            await(listOf("All", "Recent Watch", "FAVORITES", "News", "Sports", "UnCategories")) { screen.categoryNames() })
        assertEquals("All", screen.binding.appbar.tvCategoryName.text.toString())
        assertEquals(4, await(4) { screen.shown().size })

        screen.select("News")
        assertEquals(listOf("Harbor News", "Ridge 24"), await(listOf("Harbor News", "Ridge 24")) { screen.shown() })
    }

    @Test
    fun aFavouriteShowsInFavouritesAndTheChosenSortOrdersTheChannels() {
        SharedPreferencesHandler.putString("LiveSort", "3")
        val screen = openLive()
        val byNameDown = listOf("Ridge 24", "Harbor News", "Goal TV", "Court Side")
        assertEquals(byNameDown, await(byNameDown) { screen.shown() })

        screen.viewModel.addFavourite(screen.viewModel.getStreamList().first { it.name == "Goal TV" })
        shadowOf(Looper.getMainLooper()).idle()
        screen.select("FAVORITES")
        assertEquals(listOf("Goal TV"), await(listOf("Goal TV")) { screen.shown() })
    }

    @Test
    fun aLockedCategoryIsHiddenWithItsChannels() {
        ParentalControlDataBase(app).insertCategory(CategoryModel().apply {
            categoryId = "2"; categoryType = "live"; categoryName = "Sports"
        }, false)
        val screen = openLive()
        assertEquals(listOf("All", "Recent Watch", "FAVORITES", "News", "UnCategories"),
            await(listOf("All", "Recent Watch", "FAVORITES", "News", "UnCategories")) { screen.categoryNames() })
        assertEquals(listOf("Harbor News", "Ridge 24"), await(listOf("Harbor News", "Ridge 24")) { screen.shown().sorted() })
    }

    @Test
    fun aChannelTapPlaysItWithItsCategorysChannelsAndItsGuide() {
        runBlocking { g.app.saveEPGThread(g.app.handleEPG()) } // the guide, as the import saves it
        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
        val screen = openLive()
        val rows = screen.binding.rvStreams.adapter as StreamAdapter
        assertEquals(4, await(4) { rows.itemCount })
        val row = rows.createViewHolder(screen.binding.rvStreams, rows.getItemViewType(0))
        rows.bindViewHolder(row, 0)
        assertEquals("Harbor News", screen.shown()[0])
        row.itemView.performClick()

        val next = shadowOf(app).nextStartedActivity
        val player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity::class.java, next).setup().get()
        assertEquals(panel.url + "demo/demo/101", player.loadedUri())
        assertEquals(listOf("Harbor News", "Ridge 24"), NewBaseExoIJKPlayerActivity.historyList.map { it.name })
        // The guide's programme now on, as the player's controls show it.
        val guide = player.viewModel.epgListingsLiveData
        until("the guide") { !guide.value.isNullOrEmpty() }
        assertEquals("Now: " + guide.value!![0].title, player.viewModel.currentTitle.value)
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
