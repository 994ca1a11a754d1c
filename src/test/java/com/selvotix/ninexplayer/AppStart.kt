package com.selvotix.ninexplayer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in its host as a phone would (the README's start command): the Application of the
 * manifest, then the launcher activity from its launcher intent, with the main looper run on so
 * that each screen moves on, printing every screen reached. Surefire's default includes leave this
 * class out of `mvn test`; the starts the tests check are in SplashRoutesTest.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        run(RuntimeEnvironment.getApplication().packageName)
    }

    companion object {
        /** Starts the launcher activity of [packageName], follows the screens it opens; returns them. */
        fun run(packageName: String): List<Activity> {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(packageName)
            val screens = ArrayList<Activity>()
            while (intent != null && screens.size < 5) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                screens.add(activity)
                intent = null
                // The main looper runs on (and the app's background work gets real time) until the
                // screen opens the next one, for at most 60 s of the app's time.
                for (round in 0 until 60) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                    intent = shadowOf(app).nextStartedActivity ?: if (round < 59) { Thread.sleep(100); continue } else null
                    break
                }
                println("screen: ${cls.name}")
                texts(activity.window.decorView).forEach { println("  text: $it") }
            }
            return screens
        }

        /** The texts of the visible TextViews under [view]. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}
