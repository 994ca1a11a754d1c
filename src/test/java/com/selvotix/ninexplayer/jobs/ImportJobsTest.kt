/*
 * Drives the app's screens under Robolectric against a local PanelServer started once for the
 * class, and checks where each step lands: the next started activity, a dialog or toast, or the
 * rows in the stream and guide databases. Each test builds an activity, fills or taps its views,
 * then polls with await until background work has started the next screen. It then rebuilds that
 * screen from the recorded intent with open, to carry the chain on. Some tests set the static
 * AppConstant fields, and TABPOSTION is reset so that later tests start on the home tab.
 */
package com.selvotix.ninexplayer.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.EnterActivity
import com.selvotix.ninexplayer.activities.ImportEPGActivity
import com.selvotix.ninexplayer.activities.ImportActivity
import com.selvotix.ninexplayer.activities.ImportM3uActivity
import com.selvotix.ninexplayer.activities.LicenseAgreementActivity
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.activities.SettingActivity
import com.selvotix.ninexplayer.activities.WelcomeActivity
import com.selvotix.ninexplayer.adapters.StreamAdapter
import com.selvotix.ninexplayer.fragments.M3uLogFragment
import com.selvotix.ninexplayer.fragments.ProfileFragment
import com.selvotix.ninexplayer.fragments.LoginFragment
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.xp.common.constants.AppConstant
import com.xp.core.PanelServer
import com.xp.database.EPGDataBase
import com.xp.database.StreamDataBase
import com.xp.database.UserInfoSharePreferenceHandler
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A new user's way to the login (profiles, agreement, welcome), login on the login screen, the import of the panel's catalogue and of its M3U playlist. */
@RunWith(RobolectricTestRunner::class)
class ImportJobsTest {
    /**
     * The application under test; next() reads its recorded activity starts, and count and the
     * guide checks open their databases against it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper with real time for the app's background work until [done] gives a value. */
    private fun <T> await(what: String, done: () -> T?): T {
        // At most 300 rounds. Each round moves the main looper's clock 200 ms forward so posted
        // delays fire, then sleeps 50 ms of real time so background threads can progress: 300 × 50
        // ms is 15 s of sleeping before giving up.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The first non-null result ends the wait and is returned, so a [done] that is not yet
            // satisfied must give null, which is why callers end in takeIf.
            done()?.let { return it }
            Thread.sleep(50)
        }
        // Throws IllegalStateException naming what was awaited, so a timeout says which step never
        // happened.
        error("timed out waiting for $what")
    }

    /**
     * Each call removes the oldest recorded start from the queue, so a second call sees the start
     * after it; null when nothing was started, which the tests use to prove a screen stayed.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Loads the activity class named by the intent's component and runs it through setup (create,
     * start, resume); an intent without a component fails on the !!.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** Fills the login form of [enter] (a fresh login screen) and taps [button]; returns the screen. */
    private fun login(password: String, server: String, name: String = "Home",
                      enter: EnterActivity = Robolectric.buildActivity(EnterActivity::class.java).setup().get(),
                      button: String = "Log in"): EnterActivity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the single-click window
        // single() throws unless the screen holds exactly one fragment, so the default
        // EnterActivity must show only the login form.
        val form = (enter.supportFragmentManager.fragments.single() as LoginFragment).binding
        // Checking the hints first pins which field is which: etP1 takes the user name, etP2 the
        // password, etP3 the server URL.
        assertEquals(listOf("Profile name", "User name", "Password", "Server URL"),
            listOf(form.etName, form.etP1, form.etP2, form.etP3).map { it.hint.toString() })
        form.etName.setText(name)
        // The user name is always "demo"; only the password, server and profile name vary between
        // callers.
        form.etP1.setText("demo")
        form.etP2.setText(password)
        form.etP3.setText(server)
        tapText(form.root, button)
        return enter
    }

    /** Logs in on the M3U form with the panel's playlist of [type]; returns the import screen's intent. */
    private fun m3uLogin(type: String): Intent {
        // With this extra the screen is expected to hold the M3U form, as the cast below requires.
        val intent = Intent(app, EnterActivity::class.java).putExtra("xtream code m3u", true)
        val enter = Robolectric.buildActivity(EnterActivity::class.java, intent).setup().get()
        val form = (enter.supportFragmentManager.fragments.single() as M3uLogFragment).binding
        form.editTextProfileName.setText("Playlist")
        // For type "m3u" the URL reads "<panel
        // url>get.php?username=demo&password=demo&type=m3u&output=ts"; it reads the companion's
        // panel, so it only works between startPanel and stopPanel.
        form.editTextM3uUrl.setText("${panel.url}get.php?username=demo&password=demo&type=$type&output=ts")
        tapText(form.root, "Log in")
        // Gives back whatever screen the login started; callers check that it is
        // ImportM3uActivity.
        return await("the M3U import screen") { next() }
    }

    /** Opens Settings from the drawer. */
    private fun settings(): SettingActivity {
        tapDrawerItem(R.string.settings)
        // Fails on the !! if the drawer tap started nothing.
        return open(next()!!) as SettingActivity
    }

    /**
     * After a full panel import the tests expect 3 movie, 2 series and 4 live rows from this
     * count.
     */
    private fun count(type: String) = StreamDataBase(app).getStreams("-1", type, null, "").size

    @Test
    fun loginThenImportFillsTheDatabaseAndOpensTheDashboard() {
        login("demo", panel.url)
        // The import screen is only recorded, not run; the username is already stored at this
        // point.
        val import = await("the import screen") { next() }
        assertEquals(ImportActivity::class.java.name, import.component!!.className)
        assertEquals("demo", UserInfoSharePreferenceHandler.getUsername())

        // Running the import screen does the download, and it ends by starting the dashboard.
        open(import)
        assertEquals(DashboardActivity::class.java.name, await("the dashboard") { next() }.component!!.className)
        assertEquals(listOf(3, 2, 4), listOf(count("movie"), count("series"), count("live")))
    }

    @Test
    fun aNewUserAcceptsTheAgreementAndReachesTheLoginFromTheProfilesScreen() {
        AppConstant.isCheckUpdate = true // no version call from the profiles screen
        val profiles = Robolectric.buildActivity(MultiUserActivity::class.java).setup().get()
        // On a fresh install, Add leads first to the agreement.
        profiles.binding.addButton.performClick()
        val agreement = open(next()!!) as LicenseAgreementActivity
        agreement.binding.acceptButton.performClick() // unticked: the toast, and the screen stays
        assertEquals("Please accept license agreement.", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txt_toast)!!.text.toString())
        assertNull(next())
        agreement.binding.checkBox.performClick()
        agreement.binding.acceptButton.performClick()
        // Accepting with the box ticked finishes the agreement and starts the welcome screen.
        assertTrue(agreement.isFinishing)
        val welcome = next()!!
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        // A later Add goes straight to the welcome screen.
        profiles.binding.addButton.performClick()
        assertEquals(WelcomeActivity::class.java.name, next()!!.component!!.className)

        (open(welcome) as WelcomeActivity).binding.actionText2.performClick() // the panel login
        // The same EnterActivity is handed to login, so the form filled is the one the welcome
        // screen opened.
        val enter = open(next()!!) as EnterActivity
        login("demo", panel.url, enter = enter)
        assertEquals(ImportActivity::class.java.name, await("the import screen") { next() }.component!!.className)
        assertEquals("demo", UserInfoSharePreferenceHandler.getUsername())
    }

    @Test
    fun addProfileOnTheLoginFormSavesItForTheProfilesScreen() {
        // The Add profile button takes the same form but leads to the profiles screen instead of
        // the import.
        login("demo", panel.url, name = "Den", button = "Add profile")
        val profiles = await("the profiles screen") { next() }
        assertEquals(MultiUserActivity::class.java.name, profiles.component!!.className)
        AppConstant.isCheckUpdate = true // no version call from the profiles screen
        val list = (open(profiles) as MultiUserActivity).requireViewById<RecyclerView>(R.id.recycler_view)
        // Rows are bound asynchronously, so this polls until the trimmed names equal exactly
        // ["Name: Den"]; a second or missing row keeps it waiting until the timeout.
        await("the profile's row") {
            (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.tv_name).text.toString() }
                .takeIf { it.map(String::trim) == listOf("Name: Den") }
        }
    }

    @Test
    fun aWrongPasswordOrAServerThatIsDownShowsTheReasonAndStays() {
        // ServerSocket(0) takes a free port and use closes it at once, so nothing listens there
        // and the connection is refused.
        val down = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        // Each round gives a password, a server and the start of the message it must produce.
        for ((password, server, reason) in listOf(
            Triple("nope", panel.url, app.getString(R.string.none_activated_license)),
            Triple("demo", down, "Unknown Error: Failed to connect"),
        )) {
            val enter = login(password, server)
            // Polls until the latest dialog is showing and returns its message view.
            val text = await("the message") {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.text_view)
            }
            // startsWith, because the message may carry more detail after the reason.
            assertTrue(text.text.startsWith(reason))
            // Dismissed so that the next round's await does not find this dialog still showing.
            ShadowDialog.getLatestDialog().dismiss()
            assertNull(next())
            assertTrue(!enter.isFinishing)
        }
        assertEquals("", UserInfoSharePreferenceHandler.getUsername())
    }

    @Test
    fun aProfileWithoutANameIsRefusedWithItsError() {
        // A name of one space counts as empty, as the error checked below shows.
        val enter = login("demo", panel.url, name = " ")
        // Runs the tasks already posted without moving the clock.
        shadowOf(Looper.getMainLooper()).idle()
        val form = (enter.supportFragmentManager.fragments.single() as LoginFragment).binding
        assertEquals(app.getString(R.string.field_can_not_be_empty), form.etName.error?.toString())
        assertNull(next())
        assertEquals("", UserInfoSharePreferenceHandler.getUsername())
        // The eye beside the form shows the typed password, and a second tap masks it again.
        form.ivAction.performClick()
        assertTrue(form.etP2.transformationMethod !is PasswordTransformationMethod)
        form.ivAction.performClick()
        assertTrue(form.etP2.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun m3uPlaylistIsCheckedThenImported() {
        val import = m3uLogin("m3u")
        assertEquals(ImportM3uActivity::class.java.name, import.component!!.className)
        val importing = open(import)
        val next = await("the screen after the import") { next() }
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertTrue(importing.isFinishing)
        // An M3U import writes movies and live channels; the expected counts are 3 and 4.
        assertEquals(listOf(3, 4), listOf(count("movie"), count("live")))

        AppConstant.isCheckUpdate = true // no version call from the dashboard
        val dashboard = open(next) as DashboardActivity
        // The live icon makes the dashboard's current fragment a StreamFragment.
        dashboard.binding.bottomNavLayout.ivLive.performClick()
        val live = dashboard.currentFragment as StreamFragment
        // Both lists are compared sorted, so the adapter's own order does not matter.
        val channels = listOf("Court Side", "Goal TV", "Harbor News", "Ridge 24")
        // The finally resets the static tab even when await times out, so a failure here does not
        // move later tests onto the live tab.
        try {
            await("the live tab's channels") {
                (live.binding.rvStreams.adapter as StreamAdapter).currentList.map { it.name.orEmpty() }.sorted().takeIf { it == channels }
            }
        } finally {
            AppConstant.TABPOSTION = 0
        }
    }

    @Test
    fun theProfileTabShowsTheLoggedInUserNameAndPassword() {
        // A copy of the panel's stub data that differs only in the first "password": "demo" entry,
        // which becomes "pw-7"; if the stub's spacing differed, replaceFirst would change nothing.
        val data = File.createTempFile("panel-data", ".json").apply {
            deleteOnExit()
            writeText(File("stubs/panel/panel-data.json").readText().replaceFirst("\"password\": \"demo\"", "\"password\": \"pw-7\""))
        }
        // A second server on the edited data, closed by use once the import screen has been
        // started.
        PanelServer(data.path).use { login("pw-7", it.url); await("the import screen") { next() } }
        val dashboard = openDashboard()
        dashboard.binding.bottomNavLayout.ivProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = dashboard.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().binding
        AppConstant.TABPOSTION = 0 // a static: later tests start on the home tab again
        // The user-name line shows the profile name "Home", which is login's default, while the
        // password line shows the typed "pw-7".
        assertEquals(listOf("User name: Home", "Password: pw-7"), listOf(profile.userNameText, profile.passwordText).map { it.text.toString() })
    }

    @Test
    fun anM3uPlaylistsGuideUrlIsSavedInSettingsAndRefreshEpgImportsIt() {
        login("demo", panel.url)
        await("the import screen") { next() }
        assertEquals(View.GONE, settings().binding.llExternalEpg.visibility) // a panel's guide is its own

        // The m3u_plus import follows the panel login; afterwards Settings shows the external
        // guide section.
        open(m3uLogin("m3u_plus"))
        await("the dashboard") { next() }
        val settings = settings()
        assertEquals(View.VISIBLE, settings.binding.llExternalEpg.visibility)
        val field = settings.binding.etEpgUrl
        val save = { tapText(settings.binding.llExternalEpg, "Save") }
        // Saving with the field empty puts the required error on it.
        save()
        assertEquals("This field is required", field.error?.toString())
        field.setText("${panel.url}xmltv.php?username=demo&password=demo")
        save()

        // The refresh runs the guide import from the saved URL; the goal.tv channel then holds the
        // two titles below.
        tapDrawerItem(R.string.RefreshXmlTv)
        open(next()!!)
        await("the dashboard") { next() }
        assertEquals(setOf("Match Day Live", "Goals & Saves of the Week"), EPGDataBase(app).getProgramsByChannel("goal.tv").map { it.title }.toSet())
    }

    @Test
    fun hideLiveTvInSettingsHidesTheLiveSectionsAndUntickedShowsThemAgain() {
        // Settings are opened here without any login.
        val settings = settings().binding
        val live = listOf(settings.llLiveSettings, settings.clLiveSettings)
        // isShown needs the view and all its ancestors to be visible and attached.
        assertTrue(live.all { it.isShown })
        settings.hideLiveTv.performClick()
        assertTrue(live.none { it.isShown })
        settings.hideLiveTv.performClick()
        assertTrue("the live sections shown again", live.all { it.isShown })
    }

    @Test
    fun refreshDataFromTheDrawerFetchesTheListsAgain() {
        login("demo", panel.url)
        open(await("the import screen") { next() })
        await("the dashboard") { next() }
        // Emptying the three tables makes the later counts prove that the data was fetched again.
        StreamDataBase(app).apply { dropTable("movie"); dropTable("series"); dropTable("live") }
        assertEquals(listOf(0, 0, 0), listOf(count("movie"), count("series"), count("live")))

        tapDrawerItem(R.string.RefreshData)
        // The refresh asks for confirmation first; the second button confirms and starts the
        // import screen.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()
        val import = next()!!
        assertEquals(ImportActivity::class.java.name, import.component!!.className)
        open(import)
        assertEquals(DashboardActivity::class.java.name, await("the dashboard") { next() }.component!!.className)
        assertEquals(listOf(3, 2, 4), listOf(count("movie"), count("series"), count("live")))
    }

    @Test
    fun refreshEpgFromTheDrawerStoresTheGuideForTheChannelsThenOpensTheDashboard() {
        login("demo", panel.url)
        open(await("the import screen") { next() })
        await("the dashboard") { next() }

        tapDrawerItem(R.string.RefreshXmlTv)
        val import = next()!!
        assertEquals(ImportEPGActivity::class.java.name, import.component!!.className)
        open(import)
        assertEquals(DashboardActivity::class.java.name, await("the dashboard") { next() }.component!!.className)
        val guide = EPGDataBase(app)
        // Each channel gets only its own programmes: three for harbor.news, two for goal.tv.
        assertEquals(setOf("Morning Desk", "Weather Watch", "Evening Report"), guide.getProgramsByChannel("harbor.news").map { it.title }.toSet())
        assertEquals(setOf("Match Day Live", "Goals & Saves of the Week"), guide.getProgramsByChannel("goal.tv").map { it.title }.toSet())
    }

    companion object {
        /**
         * lateinit: any use of panel.url before startPanel throws.
         */
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            // Started before the first test and shared by all of them.
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() = panel.close()
    }
}
