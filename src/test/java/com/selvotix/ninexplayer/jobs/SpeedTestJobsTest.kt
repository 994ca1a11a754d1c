package com.selvotix.ninexplayer.jobs

import android.os.Looper
import androidx.core.widget.doAfterTextChanged
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.SpeedTestActivity
import com.xp.core.PanelServer
import com.xp.core.utils.speedtest.HttpUploadTest
import java.net.ServerSocket
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The speed-test run started from the speed-test screen's start button, against the panel stand-in's speed-test service. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestJobsTest {

    /** Opens the screen with the speed-test service at [base], taps start and runs the main looper until the button shows [end]. */
    private fun run(base: String, end: Int, watch: (SpeedTestActivity) -> Unit = {}): SpeedTestActivity {
        System.setProperty("speedtest.base.url", base)
        val screen = Robolectric.buildActivity(SpeedTestActivity::class.java).setup().get()
        watch(screen)
        screen.binding.btnStartTest.performClick()
        repeat(1200) { // 60 s at most: the upload stage alone takes 8 s
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (screen.binding.btnStartTest.text == screen.getString(end)) return screen
            Thread.sleep(50)
        }
        error("the run did not end with ${screen.getString(end)}: ${screen.binding.btnStartTest.text}")
    }

    @Test
    fun aRunPicksTheNearestServerAndShowsPingAndDownloadSpeed() {
        val speeds = mutableListOf<String>()
        val screen = run(panel.url, R.string.restart) { s -> s.binding.speedText.doAfterTextChanged { speeds += it.toString() } }
        with(screen.binding) {
            // The stand-in's one server (Amsterdam) seen from its client position (Berlin).
            assertEquals("Host Location: Panel stand-in [Distance: 578.54 km]", tvHostLocation.text.toString())
            // Without a usable `ping` on the machine the ping stage ends with no round trip and the last latency, 0, stays.
            assertTrue(tvPing.text.toString(), Regex("\\d+(\\.\\d+)? ms").matches(tvPing.text))
            assertTrue(btnStartTest.isEnabled)
            // Max and Average show the download's measured speeds.
            for (shown in listOf(tvMaxSpeed, tvAvgSpeed)) {
                val speed = Regex("([\\d.]+) Mbps").find(shown.text)?.groupValues?.get(1)?.toDouble() ?: 0.0
                assertTrue(shown.text.toString(), speed > 0)
            }
        }
        // The stages run in turn, so the first speed above 0 the screen shows is the download's.
        val download = speeds.first { it != "0 Mbps" }
        assertTrue(download, download.removeSuffix(" Mbps").toDouble() > 0)
    }

    @Test
    fun aRunToItsEndShowsTheFinalUploadSpeed() {
        // The upload stage is a thread of its own; what it measured in the end is what the screen must show last.
        var upload: HttpUploadTest? = null
        val screen = run(panel.url, R.string.restart) { s ->
            s.binding.speedText.doAfterTextChanged { upload = upload ?: Thread.getAllStackTraces().keys.filterIsInstance<HttpUploadTest>().firstOrNull { it.isAlive } }
        }
        assertEquals(upload!!.uploadSpeed, screen.binding.speedText.text.removeSuffix(" Mbps").toString().toDouble(), 0.01)
    }

    @Test
    fun noReachableServiceEndsWithNoServerFound() {
        val closed = ServerSocket(0).use { it.localPort }
        val screen = run("http://127.0.0.1:$closed/", R.string.no_server_found)
        assertEquals("", screen.binding.tvHostLocation.text.toString())
    }

    companion object {
        private lateinit var panel: PanelServer

        @BeforeClass @JvmStatic
        fun startPanel() {
            panel = PanelServer()
        }

        @AfterClass @JvmStatic
        fun stopPanel() {
            System.clearProperty("speedtest.base.url")
            panel.close()
        }
    }
}
