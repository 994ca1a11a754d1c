package com.selvotix.ninexplayer.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.media3.ui.AspectRatioFrameLayout
import com.selvotix.ninexplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.xp.core.PanelServer
import com.xp.database.SharedPreferencesHandler
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A video another app opens with this one (ACTION_VIEW) plays in the player for outside files. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
    }

    private fun file(name: String) = File(app.filesDir, name).apply { writeBytes(media) }

    private fun opened(uri: Uri) = Robolectric.buildActivity(ExternalFilesExoIJKPlayerActivity::class.java,
        Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")).setup().get()

    /** Another app's files, handed out as content:// URIs. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(u: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun aContentMp4IsPlayed() {
        file("clip.mp4")
        Robolectric.buildContentProvider(Files::class.java).create("other.app.files")
        val uri = Uri.parse("content://other.app.files/clip.mp4")
        assertEquals(uri.toString(), opened(uri).loadedUri())
    }

    @Test
    fun aFileTsKeepsItsUrl() {
        val uri = Uri.fromFile(file("clip.ts"))
        assertEquals(uri.toString(), opened(uri).loadedUri())
    }

    @Test
    fun theAspectRatioPickedOnTheControlsIsTheOneTheNextVideoOpensWith() {
        val uri = Uri.fromFile(file("clip.ts"))
        val first = opened(uri)
        first.loadedUri()
        first.binding.player.menuButton!!.performClick()
        val picked = first.binding.player.binding.playerView.resizeMode
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, picked) // the step after the default zoom
        val next = opened(uri)
        next.loadedUri()
        assertEquals(picked, next.binding.player.binding.playerView.resizeMode)
    }

    companion object {
        /** A 10 s MPEG-TS as the panel stand-in serves it. */
        private lateinit var media: ByteArray

        @BeforeClass @JvmStatic
        fun fetchMedia() {
            media = PanelServer().use { URL(it.url + "live/demo/demo/101.ts").readBytes() }
        }
    }
}
