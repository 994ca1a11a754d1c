package com.selvotix.ninexplayer.jobs

import android.os.Looper
import androidx.media3.common.Player
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import java.time.Duration
import org.junit.Assert.assertNull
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

/**
 * Waits until the screen's player has read and prepared its media item (ready or played to the
 * end) or failed; checks it reports no source error and returns the item's URI.
 */
fun NewBaseExoIJKPlayerActivity.loadedUri(): String {
    until("the player") { binding.player.player != null }
    val p = binding.player.player!!
    until("the media read") { p.playerError != null || p.playbackState == Player.STATE_READY || p.playbackState == Player.STATE_ENDED }
    assertNull(p.playerError?.cause.toString(), p.playerError)
    return p.currentMediaItem!!.localConfiguration!!.uri.toString()
}
