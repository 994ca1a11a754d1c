/*
 * Drives the profile and account screens under Robolectric: it sets and checks a profile's PIN on
 * the profiles list, uses the edit and delete menu entries, sets the parental password and the
 * categories it locks, and covers the theme, logout, boot start and language choices. Before each
 * test, setUp sets AppConstant.isCheckUpdate, calls resetSingletons and stores userId "u1" in the
 * "preference" file. Dialog steps go through enter and errorOf, which fill only the visible
 * password fields, press OK and read back the one error text. Profile rows are reached through
 * profiles, firstRow and tapMenuItem.
 */
package com.selvotix.ninexplayer.jobs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.AppStart
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppLanguageActivity
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.EditProfileActivity
import com.selvotix.ninexplayer.activities.ImportActivity
import com.selvotix.ninexplayer.activities.MultiUserActivity
import com.selvotix.ninexplayer.activities.ParentalControlActivity
import com.selvotix.ninexplayer.activities.SettingActivity
import com.selvotix.ninexplayer.activities.SplashActivity
import com.selvotix.ninexplayer.activities.ThemeActivity
import com.selvotix.ninexplayer.fragments.ParentalCategoryFragment
import com.selvotix.ninexplayer.fragments.UpdateParentalPasswordFragment
import com.selvotix.ninexplayer.utils.resetSingletons
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.log.MultiUserDBModel
import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.PanelServer
import com.xp.database.MultiUserDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile lock PIN (profiles screen), the parental password with the categories it locks, the theme, a setting, the language. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The Robolectric application, shared by the preferences, the databases and every
     * shadowOf(app) check of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppConstant.isCheckUpdate = true // no version call from the profiles screen
        resetSingletons()
        // Stores userId "u1" in the "preference" file. The parental test reads its password back
        // with getPassword("u1"), so the two ids must agree.
        app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("userId", "u1").commit()
    }

    /**
     * ShadowDialog keeps only the most recently shown dialog, so callers fetch it right after the
     * action that opens it. A later dialog would replace it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Types [texts] into the dialog's visible password fields in order and presses its OK button. */
    private fun enter(d: Dialog, vararg texts: String) {
        // Only fields left VISIBLE count. The PIN check on a locked profile shows one field, and
        // setting a PIN or a new parental password shows two, which matches the tests' one- and
        // two-argument calls.
        val fields = listOf(R.id.currentPassEditText, R.id.confPassEditText)
            .map { d.requireViewById<EditText>(it) }.filter { it.visibility == View.VISIBLE }
        // A mismatch between the typed values and the visible fields fails here, before anything
        // is pressed, so a dialog in the wrong mode is caught early.
        assertEquals(texts.size, fields.size)
        fields.zip(texts).forEach { (f, t) -> f.setText(t) }
        // OK is the second_button found inside parentalPassButtonLayout, not searched across the
        // whole dialog.
        d.requireViewById<View>(R.id.parentalPassButtonLayout).requireViewById<View>(R.id.second_button).performClick()
        // Runs the work posted by the click, so the dialog's dismissal and the database write can
        // be asserted straight after.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() demands that exactly one of the two fields carries an error. Zero or two errors
     * throw, so every caller also checks that only one field was flagged.
     */
    private fun errorOf(d: Dialog) = listOf(R.id.currentPassEditText, R.id.confPassEditText)
        .mapNotNull { d.requireViewById<EditText>(it).error?.toString() }.single()

    /**
     * Inserts one profile named "Home" with "demo"/"demo" and the given server URL. A given pin is
     * then written against the id the database assigned to that one profile.
     */
    private fun profiles(url: String, pin: String? = null): MultiUserDataBase {
        val db = MultiUserDataBase(app)
        db.insertProfile(MultiUserDBModel(name = "Home", p1 = "demo", p2 = "demo", p3 = url, type = "xtream code api"))
        if (pin != null) db.updatePin(pin, db.getAllProfiles().single().userid)
        return db
    }

    private fun firstRow(activity: MultiUserActivity): View {
        val list = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        // The row count is awaited with until, since the adapter fills the list after setup.
        until { list.childCount > 0 }
        // The row takes a tap only 500 ms after the clock's start (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return list.getChildAt(0)
    }

    /** Long-presses the first profile's row and taps [item] in its menu; returns the menu's titles. */
    private fun tapMenuItem(activity: MultiUserActivity, item: Int): List<String> {
        firstRow(activity).performLongClick()
        // The returned titles are the menu as the popup built it; the first test compares them.
        return tapPopupItem(item)
    }

    @Test
    fun profilePinIsSetFromTheProfilesScreen() {
        // Port 1 on the loopback address only gives the profile a URL; this test never logs in.
        val db = profiles("http://127.0.0.1:1/")
        val activity = Robolectric.buildActivity(MultiUserActivity::class.java).setup().get()
        // With the app lock off the menu offers the edit, the delete and the PIN.
        assertEquals(listOf("Edit profile", app.getString(R.string.delete), "Lock with PIN", "Remove PIN"),
            tapMenuItem(activity, R.id.menu_lock))

        val d = dialog()
        enter(d, "1234", "4321")
        // The two entries differ, so the dialog reports password_not_match, stays open, and the
        // profile keeps no PIN.
        assertEquals(app.getString(R.string.password_not_match), errorOf(d))
        assertTrue(d.isShowing)
        assertTrue(db.getAllProfiles().single().pin.isNullOrEmpty())

        // Matching entries close the dialog and store "1234" as the profile's pin.
        enter(d, "1234", "1234")
        assertFalse(d.isShowing)
        assertEquals("1234", db.getAllProfiles().single().pin)
    }

    @Test
    fun lockedProfileOpensOnlyWithItsPin() {
        // use closes the panel when the block ends, even on a failed assertion. The profile points
        // at its URL, so the login after the right PIN can reach it.
        PanelServer().use { panel ->
            profiles(panel.url, pin = "1234")
            // With "lockLol" true, a tap on the locked row asks for the PIN before anything
            // starts.
            app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putBoolean("lockLol", true).commit()
            val activity = Robolectric.buildActivity(MultiUserActivity::class.java).setup().get()
            firstRow(activity).performClick()

            val d = dialog()
            // One argument, because the check shows a single field. A wrong PIN gives
            // password_incorrect and starts no activity.
            enter(d, "9999")
            assertEquals(app.getString(com.xp.core.R.string.password_incorrect), errorOf(d))
            assertTrue(d.isShowing)
            assertNull(shadowOf(app).peekNextStartedActivity())

            enter(d, "1234")
            assertFalse(d.isShowing)
            // The profile logs in at the panel and the app moves on to the import.
            until { shadowOf(app).peekNextStartedActivity() != null }
            // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
            assertEquals(ImportActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aProfileEditIsRefusedBehindThePackageCheckAndTheProfileIsDeleted() {
        val db = profiles("http://127.0.0.1:1/")
        val screen = Robolectric.buildActivity(MultiUserActivity::class.java).setup().get()
        // The profile menu's "Edit profile": the edit screen with the profile.
        tapMenuItem(screen, R.id.edit_profile)
        // The edit screen is built from the intent the menu started, so it gets the extras the app
        // passes.
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Home", edit.binding.nameField.text.toString())
        // Save runs only past isPackageNameValid, a check that stays in force and fails in this build:
        // the screen stays and the profile keeps its name.
        edit.binding.nameField.setText("Office")
        edit.binding.buttonsLayout.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        assertEquals("Home", db.getAllProfiles().single().name)

        // Its "Delete": the confirmation, then yes; the row and the profile are gone.
        tapMenuItem(screen, R.id.delete)
        dialog().requireViewById<View>(R.id.second_button).performClick()
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        // The removal is awaited because the row leaves the list after the click, not within it.
        until("the row removed") { list.childCount == 0 }
        assertTrue(db.getAllProfiles().isEmpty())
    }

    /**
     * Builds and starts the parental screen. It opens its password dialog at start, which dialog()
     * then returns.
     */
    private fun parental() = Robolectric.buildActivity(ParentalControlActivity::class.java).setup().get()

    @Test
    fun parentalPasswordIsSetThenAskedAndALockedCategoryIsHidden() {
        StreamDataBase(app).apply {
            // Two live categories, ids "5" and "6", each with one stream; later, "6" is the one
            // locked.
            saveCategories(listOf(CategoryModel("5", "News"), CategoryModel("6", "Adult")), "live", false)
            saveStreams(listOf(StreamDataModel(streamId = "1", streamType = "live", name = "N1", categoryId = "5"),
                StreamDataModel(streamId = "2", streamType = "live", name = "A1", categoryId = "6")), "live", false)
        }
        // No password yet: the screen asks for a new one first.
        var screen = parental()
        // Two values: no password is stored yet, so the dialog asks for the new one and its
        // confirmation.
        enter(dialog(), "7777", "7777")
        assertEquals("7777", screen.parentalControlDataBase.getPassword("u1"))
        // Finishing the first screen lets the next parental() build a fresh instance that reads
        // the stored password.
        screen.finish()

        // Now it asks for that password: a wrong one keeps the screen shut.
        screen = parental()
        val d = dialog()
        enter(d, "1111")
        assertEquals(app.getString(com.xp.core.R.string.password_incorrect), errorOf(d))
        // No fragment in the nav host means the content stays shut after the wrong password.
        assertNull(screen.findFragmentById(R.id.fp_nav_host_fragment))
        enter(d, "7777")
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.findFragmentById(R.id.fp_nav_host_fragment) as ParentalCategoryFragment
        val rows = page.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // Three rows: the two saved categories plus the "UnCategories" row the screen adds.
        until { rows.childCount == 3 }
        assertEquals(listOf("News", "Adult", "UnCategories"), (0 until 3).map { AppStart.texts(rows.getChildAt(it))[1] })

        rows.getChildAt(1).performClick() // locks "Adult"
        // The lock is written after the click returns, so the database is polled before asserting.
        until { screen.parentalControlDataBase.categoryExists("live", "6") }
        assertTrue(screen.parentalControlDataBase.categoryExists("live", "6"))

        // The live categories the app lists leave the locked one out.
        val cats = ViewModelProvider(screen)[StreamCatViewModel::class.java]
        // The view model is scoped to the screen. categoryList stays null until
        // loadAllCategories("live") posts its result, which is why the wait checks for non-null.
        cats.loadAllCategories("live")
        until { cats.categoryList.value != null }
        val names = cats.categoryList.value!!.map { it.categoryName }
        assertTrue(names.toString(), "News" in names)
        assertFalse(names.toString(), "Adult" in names)

        // The password page changes the password only when the old one is right.
        screen.binding.passwordTab.performClick()
        // Lets the tab click replace the category page with the password page.
        shadowOf(Looper.getMainLooper()).idle()
        val update = screen.findFragmentById(R.id.fp_nav_host_fragment) as UpdateParentalPasswordFragment
        // Fills the old, new and confirmation fields and presses the page's second button. The new
        // password is always "8888", so only the old one varies.
        fun change(old: String) = update.binding.run {
            et_old_pin.setText(old); et_new_pin.setText("8888"); etConfirmPassword.setText("8888")
            btnLogout.secondButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        change("1111")
        // The wrong old password is flagged on et_old_pin with message_old_password_is_incorrect.
        assertEquals(app.getString(R.string.message_old_password_is_incorrect), update.binding.et_old_pin.error?.toString())
        change("7777")
        // The change is awaited because the write lands after the click.
        until { screen.parentalControlDataBase.getPassword("u1") == "8888" }
        assertEquals("8888", screen.parentalControlDataBase.getPassword("u1"))
    }

    @Test
    fun aThemePickIsStoredAndTheScreenComesBackInIt() {
        // The controller is kept, not only the activity: the theme change recreates the activity,
        // and theme.get() then returns the new instance.
        val theme = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        val first = theme.get()
        first.requireViewById<RadioButton>(R.id.theme_option7).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // theme_option7 is expected to store 3 under "themes". The default 1 makes a missing key
        // fail too.
        assertEquals(3, SharedPreferencesHandler.getInt("themes", 1))
        // assertNotSame proves the activity was recreated; the new instance must still show the
        // same option checked.
        assertNotSame(first, theme.get())
        assertTrue(theme.get().requireViewById<RadioButton>(R.id.theme_option7).isChecked)
    }

    @Test
    fun logoutFromTheDrawerOpensTheProfilesAndDropsTheLogin() {
        // The user is logged in first, so the flag can be seen dropping to false after the yes.
        SharedPreferencesHandler.setUserLogin(true)
        tapDrawerItem(R.string.switchlog)
        dialog().requireViewById<View>(R.id.second_button).performClick() // yes
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MultiUserActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set on the intent, so the profiles screen starts a
        // fresh task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The default true makes the assertion fail when the key is missing instead of passing on
        // it.
        assertFalse(SharedPreferencesHandler.getBoolean("userLogin", true))
        assertFalse(dialog().isShowing)
    }

    /** Taps the drawer row [label] and opens the screen it starts, which must be [screen]. */
    private fun <T : android.app.Activity> fromDrawer(label: Int, screen: Class<T>): T {
        tapDrawerItem(label)
        // The started intent is handed to buildActivity, so the screen sees the extras the drawer
        // put in it.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    @Test
    fun autoStartOnBootIsStoredAndTheBootStartsTheAppOnlyThen() {
        fun boot(): Intent? {
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            // Runs the main looper after the broadcast, so any activity a receiver starts is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        // Before the setting is turned on, a boot starts nothing.
        assertNull(boot())
        // A click on the checkbox turns it on and stores autoBootEnable as true.
        fromDrawer(R.string.settings, SettingActivity::class.java).binding.cbAutoBoot.performClick()
        assertTrue(SharedPreferencesHandler.getBoolean("autoBootEnable", false))
        assertEquals(SplashActivity::class.java.name, boot()!!.component!!.className)
    }

    @Test
    fun aLanguagePickIsStoredAndApplied() {
        // The default locale is process-wide. It is saved here and restored in finally, so the
        // French pick cannot leak into later tests.
        val before = Locale.getDefault()
        try {
            val screen = fromDrawer(R.string.language, AppLanguageActivity::class.java)
            // The third child of the language group is taken as French; the text check catches a
            // reordered list.
            val french = screen.binding.languageGroup.getChildAt(2) as RadioButton
            assertEquals("French", french.text)
            french.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("fr", SharedPreferencesHandler.getLanguage())
            // Both the JVM default locale and the app's resource configuration must now be French.
            assertEquals(listOf("fr", "fr"), listOf(Locale.getDefault().language, app.resources.configuration.locales[0].language))
            // Back leaves for the dashboard, whose screens load in the new language.
            screen.onBackPressedDispatcher.onBackPressed()
            assertEquals(DashboardActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            Locale.setDefault(before)
        }
    }
}
