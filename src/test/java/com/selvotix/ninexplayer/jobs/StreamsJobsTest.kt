/*
 * Drives the streams screen after a live import from a local PanelServer: the category list, each
 * category's channels, sorting, favourites, parental locks, radio, playlists, external players,
 * playback and recording. importLive resets the singletons and imports the live categories and
 * streams before each test; only the dashboard test adds movies. The shared path is open, which
 * builds StreamFragmentActivity from an intent and returns its one StreamFragment, and await,
 * which idles the main looper in 100 ms steps with short real sleeps until a shown value matches.
 * Rows needed for taps are created and bound by hand through the adapter.
 */
package com.selvotix.ninexplayer.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.selvotix.ninexplayer.R
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.activities.AddedExternalPlayerActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.activities.PlayerSelectionActivity
import com.selvotix.ninexplayer.activities.RecordingActivity
import com.selvotix.ninexplayer.activities.ShowExternalPlayerListActivity
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.selvotix.ninexplayer.players.adapters.LiveListStreamAdapter
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.RecordingManager
import com.selvotix.ninexplayer.utils.getRecordingDir
import com.selvotix.ninexplayer.utils.resetSingletons
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.constants.AppConstant
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowPopupMenu

/** The live categories and a category's channels on the streams screen, after a panel import. */
@RunWith(RobolectricTestRunner::class)
class StreamsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built anew per test in importLive and reused by tests that import more data or save the
     * guide.
     */
    private lateinit var g: CoreGraph

    @Before
    fun importLive() = runBlocking {
        resetSingletons()
        g = CoreGraph(app)
        // Records the "Home" profile at the panel URL before the API calls that use panel.url.
        g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
        g.api.hitApiCategoriesWithSave("get_live_categories", "live", panel.url)
        g.api.hitApiStreamDataWithSave("get_live_streams", "live", null, panel.url)
        // Makes runBlocking return Unit rather than the last call's result, since a JUnit @Before
        // method must return void.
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

    private fun openLive() = open(Intent(app, StreamFragmentActivity::class.java).putExtra("type", "live"))

    /** Opens the live list with its 4 channels on a device with its Documents folder, whose user allowed notifications. */
    private fun openLiveToRecord(): StreamFragment {
        // Creates the public Documents folder so the recording has a place to write.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs()
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val screen = openLive()
        assertEquals(4, await(4) { screen.shown().size })
        return screen
    }

    private fun open(intent: Intent): StreamFragment {
        val screen = Robolectric.buildActivity(StreamFragmentActivity::class.java, intent).setup().get()
        // single() fails unless the activity hosts exactly one fragment.
        return screen.supportFragmentManager.fragments.single() as StreamFragment
    }

    /**
     * These read the adapters' current lists rather than laid-out rows, so items off screen still
     * count.
     */
    private fun StreamFragment.categoryNames() = categoryAdapter!!.currentList.map { it.categoryName }
    private fun StreamFragment.shown() = (binding.rvStreams.adapter as StreamAdapter).currentList.map { it.name.orEmpty() }
    /**
     * Calls onCategorySelected directly with the category of that name; first() throws if the name
     * is absent.
     */
    private fun StreamFragment.select(name: String) = onCategorySelected(categories!!.first { it.categoryName == name })

    @Test
    fun theCategoriesAndTheChannelsOfTheChosenOneAreShown() {
        val screen = openLive()
        // The three built-in entries come first, then the imported News and Sports, then
        // UnCategories last.
        assertEquals(listOf("All", "Recent Watch", "FAVORITES", "News", "Sports", "UnCategories"),
            await(listOf("All", "Recent Watch", "FAVORITES", "News", "Sports", "UnCategories")) { screen.categoryNames() })
        assertEquals("All", screen.binding.appbar.tvCategoryName.text.toString())
        // All four imported channels are listed under "All".
        assertEquals(4, await(4) { screen.shown().size })

        screen.select("News")
        // News holds two of the four channels.
        assertEquals(listOf("Harbor News", "Ridge 24"), await(listOf("Harbor News", "Ridge 24")) { screen.shown() })
    }

    /** Picks [option] in the sort dialog of the options icon and confirms it. */
    private fun StreamFragment.sortBy(option: Int) {
        binding.appbar.ivOptions.performClick()
        val d = ShadowDialog.getLatestDialog()
        // The option is picked inside the dialog before second_button confirms it.
        d.requireViewById<View>(option).performClick()
        d.requireViewById<View>(R.id.second_button).performClick()
    }

    @Test
    fun eachOptionOfTheSortDialogOrdersTheChannels() {
        val screen = openLive()
        // The order the channels have after the import; each sort option is checked against it.
        val added = listOf("Harbor News", "Ridge 24", "Goal TV", "Court Side")
        assertEquals(added, await(added) { screen.shown() })
        // Options 1 and 6 sort by name, ascending then descending. Options 5 and 3 give the import
        // order reversed, and 2 and 4 keep it. The options run one after another, so each must
        // give its order from whatever the previous one left.
        listOf(R.id.sortOptionButton5 to added.reversed(), R.id.sortOptionButton1 to added.sorted(),
            R.id.sortOptionButton6 to added.sorted().reversed(), R.id.sortOptionButton3 to added.reversed(),
            R.id.sortOptionButton2 to added, R.id.sortOptionButton4 to added).forEach { (option, order) ->
            screen.sortBy(option)
            assertEquals(order, await(order) { screen.shown() })
        }
    }

    @Test
    fun theDashboardsSortButtonOrdersTheOpenTabsCategories() {
        runBlocking {
            // Adds movie data so the movie tab has the "Comedy" and "Drama" categories.
            g.api.hitApiCategoriesWithSave("get_vod_categories", "movie", panel.url)
            g.api.hitApiStreamDataWithSave("get_vod_streams", "movie", null, panel.url)
        }
        val dashboard = openDashboard()
        dashboard.binding.bottomNavLayout.ivMovie.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the movie tab tap, currentFragment is that tab's StreamFragment.
        val movies = dashboard.currentFragment as StreamFragment
        fun sortBy(option: Int, order: List<String>) {
            dashboard.binding.toolbarLayout.sortButton.performClick()
            val d = ShadowDialog.getLatestDialog()
            d.requireViewById<View>(option).performClick()
            d.requireViewById<View>(R.id.second_button).performClick()
            // Only Comedy and Drama are compared, leaving out the other entries the list holds.
            assertEquals(order, await(order) { movies.categoryNames().filter { it == "Comedy" || it == "Drama" } })
        }
        try {
            sortBy(R.id.sortOptionButton1, listOf("Comedy", "Drama"))
            sortBy(R.id.sortOptionButton6, listOf("Drama", "Comedy"))
        } finally {
            // TABPOSTION is a static that outlives the test; it is reset to 0 even when a sort
            // check fails.
            AppConstant.TABPOSTION = 0
        }
    }

    /** Long-presses [name]'s row and taps [item] in its menu (an AppCompat popup). */
    private fun StreamFragment.tapMenuItem(name: String, item: Int) {
        val rows = binding.rvStreams.adapter!!
        // A row is created with the view type of position 0 and bound at the channel's index, so
        // the channel need not be laid out.
        val row = rows.createViewHolder(binding.rvStreams, rows.getItemViewType(0))
        rows.bindViewHolder(row, shown().indexOf(name))
        row.itemView.performLongClick()
        tapPopupItem(item)
    }

    @Test
    fun aFavouriteShowsInFavourites() {
        val screen = openLive()
        assertEquals(4, await(4) { screen.shown().size })

        // The favourite is added through the row's popup menu.
        screen.tapMenuItem("Goal TV", R.id.add_to_favourite)

        screen.select("FAVORITES")
        assertEquals(listOf("Goal TV"), await(listOf("Goal TV")) { screen.shown() })
    }

    @Test
    fun aLockedCategoryIsHiddenWithItsChannels() {
        // Locks category "2", which the expected lists below show is Sports, the way the parental
        // screen stores a lock.
        ParentalControlDataBase(app).insertCategory(CategoryModel().apply {
            categoryId = "2"; categoryType = "live"; categoryName = "Sports"
        }, false)
        val screen = openLive()
        assertEquals(listOf("All", "Recent Watch", "FAVORITES", "News", "UnCategories"),
            await(listOf("All", "Recent Watch", "FAVORITES", "News", "UnCategories")) { screen.categoryNames() })
        // Sorted because only membership matters: Sports' channels are gone and News' two remain.
        assertEquals(listOf("Harbor News", "Ridge 24"), await(listOf("Harbor News", "Ridge 24")) { screen.shown().sorted() })
    }

    @Test
    fun radioFromTheDrawerListsItsStreams() {
        // Saved as the import saves a panel's radio stream.
        StreamDataBase(app).saveStreams(listOf(StreamDataModel(streamId = "501", streamType = "radio_streams",
            name = "Harbor FM", categoryId = "1")), "live", false)

        tapDrawerItem(R.string.radio)
        // The drawer starts StreamFragmentActivity, so open builds it from that intent.
        val radio = open(shadowOf(app).nextStartedActivity)
        assertEquals(listOf("Harbor FM"), await(listOf("Harbor FM")) { radio.shown() })
    }

    @Test
    fun aPlaylistMadeFromAChannelsMenuListsTheChannel() {
        val screen = openLive()
        assertEquals(4, await(4) { screen.shown().size })
        screen.tapMenuItem("Goal TV", R.id.add_to_playlist)
        // tvAddPlaylist opens the dialog for a new playlist name.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvAddPlaylist).performClick()

        val create = ShadowDialog.getLatestDialog()
        val name = create.requireViewById<EditText>(R.id.name_input)
        create.requireViewById<View>(R.id.second_button).performClick()
        // OK with an empty name sets required_name on the field.
        assertEquals(app.getString(R.string.required_name), name.error)
        name.setText("Evening")
        create.requireViewById<View>(R.id.second_button).performClick()

        val offered = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.rv_playlist)
        // The new playlist is offered in the next dialog's list. Its first row is bound by hand
        // and tapped, which adds the channel to it.
        val row = offered.adapter!!.createViewHolder(offered, 0)
        offered.adapter!!.bindViewHolder(row, 0)
        assertEquals("Evening", row.itemView.requireViewById<TextView>(R.id.firstTextView).text.toString())
        row.itemView.requireViewById<View>(R.id.firstTextView).performClick()

        tapDrawerItem(R.string.playlist)
        val playlist = open(shadowOf(app).nextStartedActivity)
        // The playlist screen opened from the drawer lists the one channel added.
        assertEquals(listOf("Goal TV"), await(listOf("Goal TV")) { playlist.shown() })
    }

    /** Taps "yes" on the confirmation dialog on top. */
    private fun yes() {
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()
        // Runs what the confirmation posted before the next step reads its result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anAddedExternalPlayerPlaysTheChosenChannelAndIsRemovedAgain() {
        // An installed video player app, as the package manager lists it.
        val pm = shadowOf(app.packageManager)
        // The package and the video VIEW intent it resolves are registered with the shadow package
        // manager, so the app's player lookup can find "Demo Player".
        val player = ApplicationInfo().apply { packageName = "org.demo.player"; nonLocalizedLabel = "Demo Player" }
        pm.installPackage(PackageInfo().apply { packageName = player.packageName; applicationInfo = player })
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://media/internal/video/media"), "video/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = player.packageName; name = "Play"; applicationInfo = player } },
        )
        val players = ExternalPlayerDataBase(app)
        var added = Robolectric.buildActivity(AddedExternalPlayerActivity::class.java).setup().get()
        added.binding.appBar.actionsLayout.performClick()
        // The list of installed players is built from the intent the add action started.
        val list = Robolectric.buildActivity(ShowExternalPlayerListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        until("the installed players") { list.binding.recyclerView.childCount == 1 }
        list.binding.recyclerView.getChildAt(0).performClick()
        // Confirms adding the tapped player.
        yes()
        until("the player saved") { players.getAllExternalPlayers().isNotEmpty() }
        assertEquals(listOf("Demo Player" to "org.demo.player"), players.getAllExternalPlayers().map { it.appName to it.packageName })

        // Chosen for live TV on the player selection screen, it plays the tapped channel.
        val live = Robolectric.buildActivity(PlayerSelectionActivity::class.java).setup().get().binding.liveSpinner
        // Picks "Demo Player" by its index in the spinner's adapter; first() throws if it is
        // missing.
        live.setSelection((0 until live.adapter.count).first { live.adapter.getItem(it) == "Demo Player" })
        shadowOf(Looper.getMainLooper()).idle()
        val screen = openLive()
        // Only waits for the four channels; the result is not asserted here.
        await(4) { screen.shown().size }
        val rows = screen.binding.rvStreams.adapter!!
        val row = rows.createViewHolder(screen.binding.rvStreams, rows.getItemViewType(0))
        rows.bindViewHolder(row, screen.shown().indexOf("Harbor News"))
        row.itemView.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlayExternalPlayerActivity::class.java.name, play.component!!.className)
        val url = play.getStringExtra("url")!!
        // The stream URL starts with the panel URL and carries the profile's demo/demo
        // credentials.
        assertTrue(url, url.startsWith(panel.url) && "/demo/demo/101" in url)
        // Building the play activity makes it pass the URL on to the chosen app.
        Robolectric.buildActivity(PlayExternalPlayerActivity::class.java, play).setup()
        val view = shadowOf(app).nextStartedActivity
        // The VIEW intent goes to the chosen package with the stream URL as its data.
        assertEquals(listOf(Intent.ACTION_VIEW, "org.demo.player", url), listOf(view.action, view.`package`, view.dataString))

        // Its row on the added players screen (the selection screen added MX and VLC): its menu's remove, then yes.
        added = Robolectric.buildActivity(AddedExternalPlayerActivity::class.java).setup().get()
        val addedRows = added.binding.recyclerView
        until("the added players") { addedRows.childCount == 3 }
        (0 until 3).map { addedRows.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.item_app_name).text == "Demo Player" }.performClick()
        val remove = ShadowPopupMenu.getLatestPopupMenu()
        // The remove item is fired through the shadow popup's listener, then confirmed with yes().
        shadowOf(remove).onMenuItemClickListener.onMenuItemClick(remove.menu.findItem(R.id.menu_removePlayer))
        yes()
        until("the player removed") { players.getAllExternalPlayers().none { it.packageName == "org.demo.player" } }
        // Only the two players added by the selection screen remain.
        assertEquals(2, players.getAllExternalPlayers().size)
    }

    @Test
    fun aChannelTapPlaysItWithItsCategorysChannelsAndItsGuide() {
        runBlocking { g.app.saveEPGThread(g.app.handleEPG()) } // the guide, as the import saves it
        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
        val screen = openLive()
        val rows = screen.binding.rvStreams.adapter as StreamAdapter
        // itemCount of the adapter is awaited rather than childCount, since the row is bound by
        // hand below.
        assertEquals(4, await(4) { rows.itemCount })
        val row = rows.createViewHolder(screen.binding.rvStreams, rows.getItemViewType(0))
        rows.bindViewHolder(row, 0)
        // Binding index 0 must give Harbor News, checked before the tap.
        assertEquals("Harbor News", screen.shown()[0])
        row.itemView.performClick()

        val next = shadowOf(app).nextStartedActivity
        val player = Robolectric.buildActivity(StreamLiveExoIJKPlayerActivity::class.java, next).setup().get()
        // The player loads the panel URL followed by the credentials and the channel's id.
        assertEquals(panel.url + "demo/demo/101", player.loadedUri())
        // historyList holds the tapped channel's category, News, with both of its channels.
        assertEquals(listOf("Harbor News", "Ridge 24"), NewBaseExoIJKPlayerActivity.historyList.map { it.name })
        // The channel and the guide's programme now on, as the player's controls show them.
        val controls = player.binding.player.binding.playerView
        // The name text ends with a hyphen and the channel name, so only its end is checked.
        assertTrue(controls.requireViewById<TextView>(R.id.channel_name_text).text.endsWith("-Harbor News"))
        val guide = player.viewModel.epgListingsLiveData
        until("the guide") { !guide.value.isNullOrEmpty() }
        val now = controls.requireViewById<TextView>(R.id.current_program_text)
        // The current programme line is "Now: " plus the first guide listing's title.
        until("the programme shown") { now.text.toString() == "Now: " + guide.value!![0].title }
        // The list button lists the category's channels.
        controls.requireViewById<View>(R.id.list_button).performClick()
        // The category dialog's list must reach two rows, News' two channels.
        until("the channel list") { player.categoryDialog?.binding?.rvLiveStream?.adapter?.itemCount == 2 }
        assertEquals(listOf("Harbor News", "Ridge 24"), (player.categoryDialog!!.binding!!.rvLiveStream.adapter as LiveListStreamAdapter).currentList.map { it.name })
    }

    @Test
    fun aChannelIsRecordedFromItsMenuAndTheRecordingIsListed() {
        val screen = openLiveToRecord()
        screen.tapMenuItem("Harbor News", R.id.record)

        val d = ShadowDialog.getLatestDialog()
        // et1 takes the file name and et2 the minutes.
        val (name, minutes) = listOf(R.id.et1, R.id.et2).map { d.requireViewById<EditText>(it) }
        minutes.setText("1")
        d.requireViewById<View>(R.id.second_button).performClick()
        // With minutes set but no name, OK flags et1 with enter_file_name and the dialog stays
        // open.
        assertEquals(app.getString(R.string.enter_file_name), name.error?.toString())
        assertTrue(d.isShowing)
        name.setText("Evening")
        d.requireViewById<View>(R.id.second_button).performClick()
        assertTrue(!d.isShowing)
        // The stand-in's stream ends after 10 s of media, so the task ends well within its minute.
        assertEquals("completed", await("completed") { SharedPreferencesHandler.getString("recording_current_status", "") })
        // Cancels the notification timer after the recording has completed.
        RecordingManager.notificationBoxTimer?.cancel()
        // Requires more than 10 * 1024 bytes written to Evening.ts.
        assertTrue(File(getRecordingDir(), "Evening.ts").length() > 10 * 1024)

        tapDrawerItem(R.string.recordings)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RecordingActivity::class.java.name, opened.component!!.className)
        val list = Robolectric.buildActivity(RecordingActivity::class.java, opened).setup().get()
        // recordings may be null before the list loads; the null-safe map keeps await polling
        // until then.
        assertEquals(listOf("Evening.ts"), await(listOf("Evening.ts")) { list.recordings?.map { it.name } })
    }

    @Test
    fun recordingAChannelAgainUnderTheSameNameMakesASecondFileAndKeepsTheFirst() {
        val screen = openLiveToRecord()
        val first = File(getRecordingDir(), "Evening.ts")
        // Records twice under "Evening" and reads Evening.ts's length after each run.
        val lengths = (1..2).map {
            screen.tapMenuItem("Harbor News", R.id.record)
            val d = ShadowDialog.getLatestDialog()
            d.requireViewById<EditText>(R.id.et1).setText("Evening")
            d.requireViewById<EditText>(R.id.et2).setText("1")
            d.requireViewById<View>(R.id.second_button).performClick()
            // RecordingManager.isCompleted is awaited for each of the two runs.
            assertTrue(await(true) { RecordingManager.isCompleted })
            RecordingManager.notificationBoxTimer?.cancel()
            first.length()
        }
        // Exactly one extra file matches 14 digits, an underscore and Evening.ts.
        assertEquals(1, File(getRecordingDir()).list()!!.count { Regex("\\d{14}_Evening\\.ts").matches(it) })
        // Evening.ts has the same length after both runs, so the second recording did not write
        // into it.
        assertEquals(lengths[0], lengths[1])
    }

    companion object {
        /**
         * Started once for the class and closed in stopPanel; every test imports from it.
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
