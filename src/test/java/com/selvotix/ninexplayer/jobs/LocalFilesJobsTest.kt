package com.selvotix.ninexplayer.jobs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.AppStart
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.Check123Activity
import com.selvotix.ninexplayer.ndplayer.activities.DetailActivity
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity
import com.selvotix.ninexplayer.ndplayer.models.FolderModel
import com.selvotix.ninexplayer.ndplayer.viewmodels.AppViewModel
import java.io.File
import java.time.Duration
import android.os.Looper
import java.net.URL
import com.selvotix.ninexplayer.players.exo.FileExoIJKPlayerActivity
import com.xp.core.PanelServer
import com.xp.database.SharedPreferencesHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowContentResolver

/** The file player's folders of the device's videos, read from the MediaStore, and a folder's files. */
@RunWith(RobolectricTestRunner::class)
class LocalFilesJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The video table of the MediaStore: title, file, duration, folder name and id, row id. */
    private val rows = ArrayList<Array<Any?>>()

    private fun video(title: String, folder: String?, bucket: String?, duration: String = "60000", bytes: Int = 2048) {
        val dir = File(Environment.getExternalStorageDirectory(), folder ?: "root").apply { mkdirs() }
        val file = File(dir, "$title.mp4")
        if (bytes > 0) file.writeBytes(ByteArray(bytes))
        rows.add(arrayOf(title, bytes, file.path, 0, file.name, duration, folder, bucket, "${rows.size + 1}"))
    }

    @Before
    fun setUp() {
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
                val video = uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                return MatrixCursor(projection).apply { if (video) rows.forEach { addRow(it) } }
            }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
    }

    @Test
    fun videosAreListedByFolderAndAFolderShowsItsFiles() {
        video("Heat", "Movies", "b1")
        video("Ronin", "Movies", "b1")
        video("Beach", "Camera", "b2")
        video("Gone", "Camera", "b2", bytes = 0) // its file is no longer there
        video("Clip", "Camera", "b2", duration = "") // no duration: not a video to list
        video("Loose", null, null) // no folder: kept, but under no folder entry

        // The file player's home stays shut in this build: its integrity check sends it to Check123Activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Check123Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)

        // So the folders are asked of the file player's view model as Hilt gives it to its screens.
        val empty = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        until { empty.requireViewById<View>(R.id.no_data_found).isShown } // no folder: nothing to list
        assertTrue(empty.requireViewById<View>(R.id.no_data_found).isShown)
        val vm = ViewModelProvider(empty)[AppViewModel::class.java]
        vm.getFolderList("type_video")
        until { vm.folderList.value != null }
        @Suppress("UNCHECKED_CAST") val folders = vm.folderList.value as List<FolderModel>
        assertEquals(listOf("Movies" to 2, "Camera" to 1), folders.map { it.folderName to it.totalItem })

        // A folder opens (as a tap on its row does) with its files.
        val open = Intent(app, DetailActivity::class.java).putExtra("model", folders[0])
        val detail = Robolectric.buildActivity(DetailActivity::class.java, open).setup().get()
        val files = detail.requireViewById<RecyclerView>(R.id.recycler_view)
        until { files.childCount > 0 }
        assertEquals(listOf("Heat", "Ronin"), (0 until files.childCount).map { AppStart.texts(files.getChildAt(it)).first() })
    }

    /** Fills every listed video with a 10 s MPEG-TS, taps the first folder's file at [position] and returns the player it opens. */
    private fun playedByTap(position: Int): FileExoIJKPlayerActivity {
        val ts = PanelServer().use { URL(it.url + "live/demo/demo/101.ts").readBytes() }
        rows.forEach { File(it[2] as String).writeBytes(ts) }
        // The licence check stays in force and fails in this build, which clears this flag and leaves every
        // player an empty media item; the test sets it, as a paid state may be set among the tests only.
        SharedPreferencesHandler.putBoolean("isUserFullLogin", true)
        val files = firstFolderFiles()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a row takes one tap per half second
        files.getChildAt(position).performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(FileExoIJKPlayerActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(FileExoIJKPlayerActivity::class.java, next).setup().get()
    }

    /** The file:// URI of the listed video [title]. */
    private fun uriOf(title: String) = Uri.fromFile(File(rows.single { it[0] == title }[2] as String)).toString()

    @Test
    fun aFileTapPlaysTheFile() {
        video("Heat", "Movies", "b1")
        assertEquals(uriOf("Heat"), playedByTap(0).loadedUri())
    }

    /** Opens the first folder's screen, as a tap on its row does, and returns its file list once filled. */
    private fun firstFolderFiles(): RecyclerView {
        val empty = Robolectric.buildActivity(DetailActivity::class.java).setup().get()
        val vm = ViewModelProvider(empty)[AppViewModel::class.java]
        vm.getFolderList("type_video")
        until { vm.folderList.value != null }
        val folder = (vm.folderList.value as List<*>)[0]
        val detail = Robolectric.buildActivity(DetailActivity::class.java,
            Intent(app, DetailActivity::class.java).putExtra("model", folder as FolderModel)).setup().get()
        val files = detail.requireViewById<RecyclerView>(R.id.recycler_view)
        until { files.childCount > 0 }
        return files
    }

    @Test
    fun theSortIconOpensTheSortAndZToASortsTheFolder() {
        video("Heat", "Movies", "b1")
        video("Ronin", "Movies", "b1")
        val files = firstFolderFiles()
        files.rootView.requireViewById<View>(R.id.lockIcon).performClick()
        val sort = ShadowDialog.getLatestDialog()
        assertTrue("the sort dialog", sort?.isShowing == true)
        sort.requireViewById<View>(R.id.sortOptionButton6).performClick() // Z-A
        sort.requireViewById<View>(R.id.second_button).performClick()
        until { AppStart.texts(files.getChildAt(0)).first() == "Ronin" }
        assertEquals(listOf("Ronin", "Heat"), (0 until files.childCount).map { AppStart.texts(files.getChildAt(it)).first() })
    }

    @Test
    fun aFileIsDeletedFromItsLongPressOptionsAfterItsConfirmation() {
        video("Heat", "Movies", "b1")
        video("Ronin", "Movies", "b1")
        val files = firstFolderFiles()
        files.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.delete).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.second_button).performClick()

        assertFalse(File(rows[0][2] as String).exists())
        until { files.childCount == 1 }
        assertEquals(listOf("Ronin"), AppStart.texts(files.getChildAt(0)).take(1))
    }

    @Test
    fun thePreviousButtonPlaysTheFoldersPreviousFileAndReleasesTheOldPlayer() {
        listOf("Heat", "Ronin", "Up").forEach { video(it, "Movies", "b1") }
        val player = playedByTap(1)
        assertEquals(uriOf("Ronin"), player.loadedUri())
        val old = player.binding.player.player!!

        assertTrue(player.binding.player.binding.playerView.isControllerFullyVisible)
        player.binding.player.prevBtn!!.performClick()
        assertEquals(uriOf("Heat"), player.loadedUri())
        assertTrue("the old player released", old.isReleased)
    }

    @Test
    fun aFileIsSharedFromItsLongPressOptionsAsAContentUriTheOtherAppMayRead() {
        video("Heat", "Movies", "b1")
        // Android starts the manifest's providers with the process; Robolectric does not.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName + ".provider", PackageManager.GET_META_DATA)!!)
        val files = firstFolderFiles()
        files.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.ll_bottom3).performClick() // share

        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(2048, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.size)
    }
}
