/*
 * Routes clicks from the dashboard's navigation controls, picking the action from the flag given
 * at construction rather than from the clicked view. Most actions read the shared tab index
 * AppConstant.TABPOSTION. Tab actions use it to skip reopening the tab already shown, and the
 * refresh and sort dialogs use it to choose a content type or preference key.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import com.selvotix.ninexplayer.activities.DashboardActivity
import com.selvotix.ninexplayer.activities.SortOptionCallback
import com.selvotix.ninexplayer.fragments.CategoryFragment
import com.selvotix.ninexplayer.utils.showSortDialog
import com.selvotix.ninexplayer.utils.animations.AnimationHelper
import com.selvotix.ninexplayer.utils.helpers.showRefreshDialog
import com.xp.common.constants.AppConstant

class DashboardClickListener3(
    private val activity: DashboardActivity,
    private val flag: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored, and flag alone decides the action. Each tab branch does
        // nothing when TABPOSTION already equals the index it guards against; these are 2, 3 and 4
        // here.
        when (flag) {
            0 -> {
                if (AppConstant.TABPOSTION != 2) {
                    activity.showSeriesTab()
                }
            }
            1 -> {
                if (AppConstant.TABPOSTION != 3) {
                    activity.showLiveTab()
                }
            }
            2 -> {
                if (AppConstant.TABPOSTION != 4) {
                    activity.showProfileTab()
                }
            }
            3 -> {
                if (AppConstant.TABPOSTION != 5) {
                    // The index is stored as 5 before the app bar and bottom navigation colors are
                    // refreshed. The new fragment gets the type "playlist" through its arguments
                    // bundle, and the playlist icon then pulses for the activity's animation
                    // duration.
                    AppConstant.TABPOSTION = 5
                    activity.updateAppBar()
                    activity.updateBottomNavColors()
                    val fragment = CategoryFragment()
                    val bundle = Bundle()
                    bundle.putString("type", "playlist")
                    fragment.arguments = bundle
                    activity.currentFragment = fragment
                    activity.showFragment(fragment)
                    val playlistNav = activity.binding.bottomNavLayout.ivPlaylist
                    AnimationHelper.startPulseAnimation(activity.animationDuration, playlistNav)
                }
            }
            4 -> {
                // Indices 0 and 1, and any unlisted index such as 4 or 5, fall back to "movie".
                // For example, a refresh from tab 3 opens the dialog for "live".
                val type = when (AppConstant.TABPOSTION) {
                    0 -> "movie"
                    1 -> "movie"
                    2 -> "series"
                    3 -> "live"
                    else -> "movie"
                }
                activity.dialogManager.showRefreshDialog(activity, type)
            }
            5 -> {
                // Nothing happens if the binding has no drawer layout. After the drawer opens,
                // focus is requested both normally and from touch mode.
                activity.binding.drawerLayout?.let { drawerLayout ->
                    drawerLayout.openDrawer(GravityCompat.START)
                    drawerLayout.setFocusable(true)
                    drawerLayout.requestFocus()
                    drawerLayout.requestFocusFromTouch()
                }
            }
            6 -> {
                if (AppConstant.TABPOSTION != 0) {
                    // Sorting is skipped on tab 0. Every other tab picks its own preference key;
                    // tab 4 shares "movie_category" with tab 1 and with unknown indices.
                    val constant = when (AppConstant.TABPOSTION) {
                        1 -> "movie_category"
                        2 -> "series_category"
                        3 -> "live_category"
                        4 -> "movie_category"
                        5 -> "playlist_category"
                        else -> "movie_category"
                    }
                    showSortDialog(activity, constant, SortOptionCallback(activity))
                }
            }
            7 -> {
                if (AppConstant.TABPOSTION != 0) {
                    activity.showHomeTab()
                }
            }
            else -> {
                // Any flag outside 0 to 7 opens the movie tab, unless the index is already 1.
                if (AppConstant.TABPOSTION != 1) {
                    activity.showMovieTab()
                }
            }
        }
    }
}
