package com.selvotix.ninexplayer.jobs

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.xp.common.constants.AppConstant
import java.time.Duration
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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
 * Opens the dashboard, taps its profile tab (the drawer's items) and there the row labelled [label];
 * returns the dashboard.
 */
fun tapDrawerItem(label: Int): DashboardActivity {
    val dashboard = openDashboard()
    dashboard.binding.bottomNavLayout.ivProfile.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val sections = dashboard.requireViewById<RecyclerView>(R.id.rv_drawer)
    for (i in 0 until sections.adapter!!.itemCount) {
        sections.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        // The row, not a section title of the same text (Settings is both).
        val row = tappable(sections, dashboard.getString(label)) ?: continue
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppConstant.TABPOSTION = 0 // a static: later tests start on the home tab again
        return dashboard
    }
    throw AssertionError("no drawer item " + dashboard.getString(label))
}

/** Opens the dashboard on its home tab. */
fun openDashboard(): DashboardActivity {
    AppConstant.TABPOSTION = 0
    AppConstant.isCheckUpdate = true // no version call from the dashboard
    return Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
}

/** Taps what shows [text] in [root] as a user does: the first such text, through the nearest view that takes its click. */
fun tapText(root: View, text: String) {
    (tappable(root, text) ?: throw AssertionError("no \"$text\" to tap")).performClick()
}

/** The nearest view that takes the click of the first [text] shown in [root] that has one. */
private fun tappable(root: View, text: String): View? = textViews(root, text)
    .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

/** Taps [item] in the AppCompat popup menu on top (a row's long-press menu); returns the menu's titles. */
fun tapPopupItem(item: Int): List<String> {
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    val menu = popup as? ListView ?: (popup as ViewGroup).getChildAt(0) as ListView
    val items = (0 until menu.count).map { menu.getItemAtPosition(it) as MenuItem }
    val at = items.indexOfFirst { it.itemId == item }
    menu.performItemClick(menu.adapter.getView(at, null, menu), at, 0)
    shadowOf(Looper.getMainLooper()).idle()
    return items.map { it.title.toString() }
}

private fun textViews(view: View, text: String): List<View> = when {
    view is TextView && view.text.toString() == text -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it), text) }
    else -> emptyList()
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
