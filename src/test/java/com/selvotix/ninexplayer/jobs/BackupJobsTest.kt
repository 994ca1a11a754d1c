/*
 * Exercises the backup screen in both directions against real databases. setUp stores one profile
 * and one live favourite. A backup writes a file into the backup folder, and a restore through the
 * file-picker listener reads it back. ok() presses the screen's OK button, then polls the main
 * looper and the toast list until the expected result string appears. The tests then check
 * favourite and profile names, including that a failed parse still leaves both cleared.
 */
package com.selvotix.ninexplayer.jobs

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.BackUpActivity
import com.selvotix.ninexplayer.utils.getBackUpDir
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.database.MultiUserDataBase
import com.xp.database.StreamDataBase
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BackUpFileSelectListener

/** The backup of favourites and profiles to a file, and its restore (which clears the data first). */
@RunWith(RobolectricTestRunner::class)
class BackupJobsTest {
    /**
     * The same application is used by the databases, the screens and the toast checks.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var profiles: MultiUserDataBase
    private lateinit var streams: StreamDataBase

    @Before
    fun setUp() {
        // The userId is written before the databases and screens are created, so it is already
        // present when they read the preference file.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("userId", "u1").commit()
        profiles = MultiUserDataBase(app)
        streams = StreamDataBase(app)
        // One profile named Home and one live favourite named News are the data every test starts
        // from.
        profiles.insertProfile(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = "http://127.0.0.1:1/"))
        streams.saveStreams(listOf(StreamDataModel(streamId = "21", streamType = "live", name = "News", categoryId = "5")), "favourite", false)
    }

    /**
     * Returns live favourites from any category, by name; the !! fails the test if a null row
     * comes back.
     */
    private fun favourites() = streams.getStreams(null, "favourite", "live", "").map { it!!.name }
    private fun profileNames() = profiles.getAllProfiles().map { it.name }

    /** Presses OK on [screen] and runs the looper until it shows its result toast (at most 10 s). */
    private fun ok(screen: BackUpActivity, result: Int) {
        // Only toasts shown after this point are searched, so an earlier result cannot end the
        // wait.
        val before = shadowOf(app).shownToasts.size
        screen.requireViewById<View>(R.id.button_bar).requireViewById<View>(R.id.second_button).performClick()
        // Each of up to 100 rounds advances the looper by 100 ms and then sleeps 50 ms of real
        // time. Posted work runs, and other threads get time to finish.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The toast has a custom view, so its text is read from txt_toast inside it.
            val shown = shadowOf(app).shownToasts.drop(before).map { it.view!!.requireViewById<TextView>(R.id.txt_toast).text.toString() }
            if (app.getString(result) in shown) return
            Thread.sleep(50)
        }
        throw AssertionError("no toast " + app.getString(result))
    }

    /** Opens the backup (or restore) screen with its first box, the favourites, ticked. */
    private fun screen(intent: Intent) = Robolectric.buildActivity(BackUpActivity::class.java, intent).setup().get()
        .apply { requireViewById<CheckBox>(R.id.app_data_check_box).isChecked = true }

    /** Opens the restore screen, picks [path] in its file picker and presses OK. */
    private fun restore(path: String, result: Int) {
        // An intent whose action is "restore" opens the same activity for restoring.
        val screen = screen(Intent("restore"))
        // The picker's callback is called directly with the chosen path, as if the user had picked
        // it.
        BackUpFileSelectListener(screen, 0).onSelectedFilePaths(arrayOf(path))
        ok(screen, result)
    }

    @Test
    fun backUpThenRestoreBringsFavouritesAndProfilesBack() {
        ok(screen(Intent(app, BackUpActivity::class.java)), R.string.success)
        // single() fails unless the backup produced exactly one file, which is then the file to
        // restore.
        val file = File(getBackUpDir()).listFiles()!!.single()

        // Added after the backup: the restore clears it away.
        streams.saveStreams(listOf(StreamDataModel(streamId = "22", streamType = "live", name = "Extra", categoryId = "5")), "favourite", false)
        assertEquals(setOf("News", "Extra"), favourites().toSet())

        restore(file.path, R.string.success)
        assertEquals(listOf("News"), favourites())
        assertEquals(listOf("Home"), profileNames())
    }

    @Test
    fun missingFileKeepsTheDataAndCorruptFileFailsAfterTheDataWasCleared() {
        // A path that does not exist ends with the not-found toast and leaves both lists as they
        // were.
        restore(File(getBackUpDir(), "none.dev").path, R.string.backup_file_not_found)
        assertEquals(listOf("News"), favourites())
        assertEquals(listOf("Home"), profileNames())

        // setUp runs again, reopening the databases and saving the starting rows before the second
        // restore.
        setUp()
        // The JSON stops after an opening bracket, so parsing fails only after the restore has
        // cleared the tables. Both lists are therefore expected to be empty.
        val corrupt = File(getBackUpDir(), "corrupt.dev").apply { writeText("{\"table_favorite\": [") }
        restore(corrupt.path, R.string.failed)
        assertTrue(favourites().isEmpty())
        assertTrue(profileNames().isEmpty())
    }
}
