package com.selvotix.ninexplayer.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.CategoryModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.ParentalControlDataBase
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
import org.robolectric.shadows.ShadowDialog

/** The live categories and a category's channels on the streams screen, after a panel import. */
@RunWith(RobolectricTestRunner::class)
class StreamsJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun importLive() = runBlocking {
        resetSingletons()
        val g = CoreGraph(app)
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

    /** Picks [option] in the sort dialog of the options icon and confirms it. */
    private fun StreamFragment.sortBy(option: Int) {
        binding.appbar.ivOptions.performClick()
        val d = ShadowDialog.getLatestDialog()
        d.requireViewById<View>(option).performClick()
        d.requireViewById<View>(R.id.second_button).performClick()
    }

    @Test
    fun eachOptionOfTheSortDialogOrdersTheChannels() {
        val screen = openLive()
        val added = listOf("Harbor News", "Ridge 24", "Goal TV", "Court Side")
        assertEquals(added, await(added) { screen.shown() })
        listOf(R.id.sortOptionButton5 to added.reversed(), R.id.sortOptionButton1 to added.sorted(),
            R.id.sortOptionButton6 to added.sorted().reversed(), R.id.sortOptionButton3 to added.reversed(),
            R.id.sortOptionButton2 to added, R.id.sortOptionButton4 to added).forEach { (option, order) ->
            screen.sortBy(option)
            assertEquals(order, await(order) { screen.shown() })
        }
    }

    @Test
    fun aFavouriteShowsInFavourites() {
        val screen = openLive()
        assertEquals(4, await(4) { screen.shown().size })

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
