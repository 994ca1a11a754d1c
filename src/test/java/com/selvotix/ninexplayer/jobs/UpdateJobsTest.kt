/*
 * Checks the app's update flow against a panel process started inside each test, reached through
 * the update.base.url system property. With a newer version listed, the dashboard's own check
 * opens the update screen, whose button downloads the APK and hands it to the installer. The
 * second test lowers the listed version, so nothing opens until the profile tab's drawer item is
 * tapped, and then the button only checks again. next, updateScreen and tap wrap waiting and
 * tapping; clear resets the process-wide state after each test.
 */
package com.selvotix.ninexplayer.jobs

import android.app.ProgressDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.selvotix.ninexplayer.AppStart
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppUpdateActivity
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.fragments.ProfileFragment
import com.selvotix.ninexplayer.viewmodels.AppUpdateViewModel
import com.xp.common.constants.AppConstant
import com.xp.core.PanelServer
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's update check (the dashboard's own and the profile tab's "Check for update") against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // The property is process-wide; clearing it keeps later tests from reaching a panel that
        // is already closed.
        System.clearProperty("update.base.url")
        AppConstant.TABPOSTION = 0 // the profile tab tapped here stays the dashboard's tab otherwise
    }

    /** Opens the dashboard with the version check pointed at [panel]. */
    private fun dashboard(panel: PanelServer): DashboardActivity {
        // Set before the activity is built, so the check the dashboard starts on its own uses this
        // panel.
        System.setProperty("update.base.url", panel.url + "update/")
        return Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    }

    private fun next(what: String): Intent {
        // peek leaves the intent queued, so waiting does not consume it; the line after then takes
        // it off the queue.
        until(what) { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Checking the target class first makes a wrong launch fail here with both class names.
     */
    private fun updateScreen(intent: Intent): AppUpdateActivity {
        assertEquals(AppUpdateActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup().get()
    }

    /** Taps the row of [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        // Depth-first search for the first TextView whose text equals text exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no \"$text\" in ${AppStart.texts(root)}")
        // Climbs from the label to the nearest ancestor that has a click listener, and clicks
        // that.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun aNewerVersionOpensTheUpdateScreenWhoseButtonDownloadsAndHandsOnTheApk() = PanelServer().use { panel ->
        dashboard(panel)
        val screen = updateScreen(next("the update screen"))
        val b = screen.binding
        // The panel lists version 1.1, so once the check answers, the screen shows "V1.1 "
        // followed by the update-required text.
        until("the version") { b.tvVersion.text.toString() == "V1.1 " + screen.getString(R.string.update_required) }

        b.btnUpdate.performClick()
        val install = next("the installer")
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI through the app's file provider for update.apk, not a
        // file path.
        assertEquals("content://${app.packageName}.provider/external_files/update.apk", install.data.toString())
        // The saved file must match, byte for byte, what the panel serves at update/app-1.1.apk.
        assertArrayEquals(URL(panel.url + "update/app-1.1.apk").readBytes(), File(screen.getExternalFilesDir(null), "update.apk").readBytes())
        // The download's progress reached its end on the progress dialog, which closed afterwards.
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertEquals(screen.getString(R.string.installing), shadowOf(progress).message.toString())
        assertFalse(progress.isShowing)
    }

    @Test
    fun theSameVersionOpensNothingAndTheCheckShowsItWithoutDownloading() {
        // A copy of the panel data with the listed version lowered from 35/1.1 to 34/1.0, so the
        // check finds nothing newer.
        val data = File.createTempFile("panel-data", ".json").apply {
            deleteOnExit()
            writeText(File("stubs/panel/panel-data.json").readText()
                .replace("\"versionCode\": 35, \"versionName\": \"1.1\"", "\"versionCode\": 34, \"versionName\": \"1.0\""))
        }
        PanelServer(data.path).use { panel ->
            val dashboard = dashboard(panel)
            // Getting the dashboard's own view model lets the test wait for its result, since no
            // screen change follows.
            val check = ViewModelProvider(dashboard)[AppUpdateViewModel::class.java]
            until("the dashboard's check") { check.versionResult.value != null }
            assertNull(shadowOf(app).nextStartedActivity)

            dashboard.binding.bottomNavLayout.ivProfile.performClick()
            until("the profile tab") { dashboard.supportFragmentManager.fragments.any { it is ProfileFragment } }
            val drawer = dashboard.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().binding.rvDrawer
            drawer.scrollToPosition(drawer.adapter!!.itemCount - 1) // its last section holds "Check for update"
            val item = dashboard.getString(R.string.check_for_update)
            // The drawer binds rows only as they are laid out, so the wait lets the scrolled-to
            // section appear.
            until("the update item") { AppStart.texts(drawer).contains(item) }
            tap(drawer, item)
            val screen = updateScreen(next("the update screen"))
            val b = screen.binding
            // The string's vv placeholder is replaced with v1.0, as the screen fills it in.
            val shown = dashboard.getString(R.string.new_version_available).replace("vv", "v1.0")
            until("the version") { b.tvVersion.text.toString() == shown }
            assertEquals(screen.getString(R.string.update_now), b.btnUpdate.text.toString())

            // The button checks again; nothing is downloaded or installed.
            b.btnUpdate.performClick()
            // isLoading turns false when the second check returns; only then do the two checks
            // below mean anything.
            until("the second check") { !screen.isLoading }
            assertNull(shadowOf(app).nextStartedActivity)
            assertFalse(File(screen.getExternalFilesDir(null), "update.apk").exists())
        }
    }
}
