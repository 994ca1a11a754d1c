/*
 * Runs the launcher activity under Robolectric and checks which screen it starts. The choice
 * depends on flags written to the "preference" and "user_info" shared preferences before the
 * launcher runs. splash() builds the activity named by the package's launch intent. next() lets
 * the main looper run past its delay, takes the intent it started and builds that activity in
 * turn. Each test writes its preferences before calling next(); when none are written, the route
 * is the import screen.
 */
package com.selvotix.ninexplayer

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.ImportActivity
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.fragments.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The three ways out of Splash, from the launcher intent as the host starts the app. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {
    /**
     * Robolectric gives each test a fresh application, so preferences committed in one test do not
     * carry into the next.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the launcher activity from the launcher intent. */
    private fun splash(): ActivityController<out FragmentActivity> {
        // The launch intent names the launcher activity, so the test follows the manifest rather
        // than a fixed class. Either !! fails the test at once if the package has no launcher
        // entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start, resume and visible. Anything the activity posts in those
        // callbacks waits on the paused main looper until the test idles it.
        return Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(FragmentActivity::class.java), launch).setup()
    }

    /** Starts the launcher activity, runs its 2 s delay, opens the screen it asks for and returns it. */
    private fun next(): FragmentActivity {
        splash()
        // Three seconds of looper time cover the 2 s delay with a second to spare. Without this
        // idle nothing has been started yet, and nextStartedActivity would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // nextStartedActivity removes the intent from the shadow's queue, so a later call sees the
        // following start, or null.
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java)
        // The next screen is built from the very intent the launcher sent, so any extras it
        // carries reach that screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns only an editor; callers must commit() so the values are written before next() starts
     * the launcher.
     */
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE).edit()

    @Test
    fun noSavedPlaylistOpensTheImport() {
        assertTrue(next() is ImportActivity)
    }

    @Test
    fun splashRecreatedWithinItsDelayOpensTheNextScreenOnce() {
        val splash = splash()
        // One second in, the 2 s delay has not yet run out when the activity is recreated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        splash.recreate() // e.g. the device turned
        // Idling 3 s more lets both the old and the new instance's delays pass. The first poll
        // must find the import screen and the second must find nothing, so exactly one screen was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(ImportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun savedPlaylistOpensTheDashboardOnItsHomeTab() {
        // With all three data flags true and no userLogin flag, the route changes from import to
        // the dashboard.
        prefs("preference").putBoolean("movieDataApiStatus", true).putBoolean("seriesDataApiStatus", true)
            .putBoolean("liveDataApiStatus", true).commit()
        val dashboard = next()
        assertTrue(dashboard is DashboardActivity)
        // Idling lets posted fragment work finish before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeFragment::class.java, dashboard.supportFragmentManager.findFragmentById(R.id.dashboard_container)!!.javaClass)
    }

    @Test
    fun profilePinWithTheLockOpensTheProfiles() {
        // This is the same as the dashboard case, plus userLogin.
        prefs("preference").putBoolean("userLogin", true).putBoolean("movieDataApiStatus", true)
            .putBoolean("seriesDataApiStatus", true).putBoolean("liveDataApiStatus", true).commit()
        // A stored profile lock pin, together with userLogin, routes to the profile screen instead
        // of the dashboard.
        prefs("user_info").putString("profileLockPin", "1234").commit()
        assertTrue(next() is MultiUserActivity)
    }
}
