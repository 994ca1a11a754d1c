package com.selvotix.ninexplayer

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import com.selvotix.ninexplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.chromecast.ExpandedControlsActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Every screen the manifest declares starts, shows its layout and closes. Left out: the local-file
 * player (it opens only with a file from the file list; its test is LocalFilesJobsTest) and the
 * Cast SDK's expanded controls (they open only on a cast session, which needs a cast device).
 */
@RunWith(RobolectricTestRunner::class)
class ScreensStartTest {
    @Test
    fun everyScreenStarts() {
        val app = RuntimeEnvironment.getApplication()
        val screens = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { Class.forName(it.name).asSubclass(Activity::class.java) }
            .filter { it.name.startsWith(app.packageName) }
            .filter { it != FileExoIJKPlayerActivity::class.java && it != ExpandedControlsActivity::class.java }
        val failed = screens.mapNotNull { cls ->
            val intent = Intent(app, cls)
            // A video file handed to the app from another one, as the manifest's VIEW filter takes it.
            if (cls == ExternalFilesExoIJKPlayerActivity::class.java) {
                val video = File.createTempFile("clip", ".mp4")
                intent.setAction(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/*")
            }
            try {
                val controller = Robolectric.buildActivity(cls, intent).setup()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                controller.pause().stop().destroy()
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: $e"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
