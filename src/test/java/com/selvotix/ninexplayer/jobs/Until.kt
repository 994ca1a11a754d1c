package com.selvotix.ninexplayer.jobs

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper 100 ms of the app's time at a time, giving background work real time in
 * between, until [done]; fails after 20 s of the app's time.
 */
fun until(what: String = "the screen", done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out waiting for $what")
}
