package com.selvotix.ninexplayer.jobs

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.CatchUpActivity
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.selvotix.ninexplayer.viewmodels.CatchUpViewModel
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The catch-up list: the channels with an archive and their past programmes from the panel stand-in's EPG. */
@RunWith(RobolectricTestRunner::class)
class CatchUpJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var g: CoreGraph

    @Before
    fun setUp() = runBlocking {
        g = CoreGraph(app)
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
        g.api.hitApiCategoriesWithSave("get_live_categories", "live", panel.url)
        g.api.hitApiStreamDataWithSave("get_live_streams", "live", null, panel.url)
        Unit
    }

    /** Opens the catch-up of [streamId] and waits until its view model has delivered the list. */
    private fun open(streamId: String): CatchUpActivity {
        val a = Robolectric.buildActivity(CatchUpActivity::class.java,
            Intent(app, CatchUpActivity::class.java).putExtra("stream_id", streamId)).setup().get()
        val vm = ViewModelProvider(a)[CatchUpViewModel::class.java]
        until("catch-up answer") { vm.catchUpList.isInitialized }
        return a
    }

    @Test
    fun archivedChannelListsYesterdaysProgrammesAndPlaysOne() {
        assertEquals(listOf("Harbor News", "Goal TV"), g.streamDb.getStreams("-1", "tv_archive", null, "").map { it.name })

        val a = open("101")
        assertTrue(a.binding.recyclerView.isShown)
        // The day is picked in the date dialog; yesterday (UTC) is the first day with an archive.
        a.binding.appBar.rightLayout.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val days = dialog.listView
        days.performItemClick(days.adapter.getView(0, null, days), 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LocalDate.now(ZoneOffset.UTC).minusDays(1).toString(), a.selectedDate)

        // Harbor News repeats 60 + 30 + 90 minutes: eight rounds fill the day.
        val rows = a.binding.recyclerView.adapter!!
        assertEquals(24, rows.itemCount)
        val first = rows.createViewHolder(a.binding.recyclerView, rows.getItemViewType(0))
        rows.bindViewHolder(first, 0)
        assertEquals("Morning Desk", first.itemView.findViewById<TextView>(R.id.item_title)!!.text.toString())

        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
        first.itemView.performClick()
        val next = shadowOf(app).nextStartedActivity
        val url = next.getStringExtra("url")!!
        assertTrue(url, url.startsWith(panel.url + "timeshift/demo/demo/60/") && url.endsWith("/101.ts"))
        val player = Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, next).setup().get()
        assertEquals(url, player.loadedUri())
    }

    @Test
    fun channelWithoutArchiveAndServerDownShowNoData() {
        val none = open("102")
        assertTrue(none.binding.noDataFound.contentLayout.isShown)
        none.binding.appBar.rightLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog() == null)

        UserInfoSharePreferenceHandler.setCurrentUrl("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val down = open("101")
        assertTrue(down.binding.noDataFound.contentLayout.isShown)
        assertFalse(down.binding.recyclerView.isShown)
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
