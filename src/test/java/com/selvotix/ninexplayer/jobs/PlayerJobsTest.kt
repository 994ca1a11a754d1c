package com.selvotix.ninexplayer.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.players.exo.ExternalFilesExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.squareup.picasso.PicassoProvider
import com.xp.common.models.log.MultiUserDBModel
import com.xp.core.CoreGraph
import com.xp.core.PanelServer
import com.xp.database.SharedPreferencesHandler
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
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

/** A video another app opens with this one (ACTION_VIEW) plays in the player for outside files; a movie plays with working controls. */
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
    fun aPlayingMoviesControlsSeekAndEachShownButtonTakesAClick() = PanelServer().use { panel ->
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        System.setProperty("tmdb.base.url", panel.url + "3/")
        val g = CoreGraph(app)
        val movie = runBlocking { // logged in as demo/demo, the movies imported
            g.log.log(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = panel.url), false)
            g.api.hitApiCategoriesWithSave("get_vod_categories", "movie", panel.url)
            g.api.hitApiStreamDataWithSave("get_vod_streams", "movie", null, panel.url)
            g.streamDb.getStreams("-1", "movie", null, "").first { it.streamId == "201" }
        }
        val details = Robolectric.buildActivity(MovieDetailActivity::class.java,
            Intent(app, MovieDetailActivity::class.java).putExtra("type", "movie").putExtra("model", movie)).setup().get()
        details.binding.playButton.performClick()
        until("the player") { shadowOf(app).peekNextStartedActivity() != null }
        val player = Robolectric.buildActivity(StreamExoIJKPlayerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(panel.url + "movie/demo/demo/201.mp4", player.loadedUri())
        val p = player.binding.player.player!!
        val controls = player.binding.player.binding.playerView
        // The movie's controls, shown as playback starts: each button on them takes a click.
        assertTrue(controls.isControllerFullyVisible)
        val buttons = imageButtons(controls).filter { it.isShown }
        assertEquals(emptyList<String>(), buttons.filter { !it.hasOnClickListeners() }.map { app.resources.getResourceEntryName(it.id) })

        // A drag along the time bar to its middle seeks to the middle.
        val bar = controls.requireViewById<View>(R.id.exo_progress)
        fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0f); touch(MotionEvent.ACTION_MOVE, bar.width / 2f); touch(MotionEvent.ACTION_UP, bar.width / 2f)
        assertEquals(p.duration / 2.0, p.currentPosition.toDouble(), p.duration / 20.0)

        // Fast-forward and rewind step by the player's increments; fast-forward's passes the 10 s file's end
        // and stops there (within 1 ms: media3 keeps positions in microseconds).
        val start = p.currentPosition
        controls.requireViewById<View>(R.id.exo_ffwd).performClick()
        assertEquals(minOf(start + p.seekForwardIncrement, p.duration).toDouble(), p.currentPosition.toDouble(), 1.0)
        val forward = p.currentPosition
        controls.requireViewById<View>(R.id.exo_rew).performClick()
        assertEquals(maxOf(forward - p.seekBackIncrement, 0L), p.currentPosition)
    }

    /** The image buttons in [v]. */
    private fun imageButtons(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { imageButtons(v.getChildAt(it)) }
        else listOfNotNull(v.takeIf { it is ImageButton })

    companion object {
        /** A 10 s MPEG-TS as the panel stand-in serves it. */
        private lateinit var media: ByteArray

        @BeforeClass @JvmStatic
        fun fetchMedia() {
            media = PanelServer().use { URL(it.url + "live/demo/demo/101.ts").readBytes() }
        }
    }
}
