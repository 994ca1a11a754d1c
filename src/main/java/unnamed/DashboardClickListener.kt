/*
 * Turns a tap on a dashboard tile into one action, chosen by an integer code fixed when the
 * listener is built. The same class is attached to many views, each with its own code, and onClick
 * switches on that code to open a screen, start or offer a content refresh, play the last live
 * channel, or show the logout dialog. Tiles that touch the movie, series or live lists first read
 * the activity's matching refreshing flag and do nothing while it is set. Stored preferences
 * decide whether a refresh starts at once or asks first, and whether lists open in
 * StreamFragmentActivity or CategoryActivity.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AccountInfoActivity
import com.selvotix.ninexplayer.activities.CategoryActivity
import com.selvotix.ninexplayer.activities.NewDashboardActivity
import com.selvotix.ninexplayer.activities.RecordingActivity
import com.selvotix.ninexplayer.activities.SettingActivity
import com.selvotix.ninexplayer.activities.StreamFragmentActivity
import com.selvotix.ninexplayer.subs.SubActivity
import com.selvotix.ninexplayer.utils.playLive
import com.selvotix.ninexplayer.utils.showLogoutDialog
import com.xp.common.models.stream.CategoryModel
import com.xp.database.SharedPreferencesHandler

/**
 * Codes 0 to 14 each have a branch; any other value, such as 15 or -1, falls through to the radio
 * list.
 */
class DashboardClickListener(
    val activity: NewDashboardActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The archive is opened as a pseudo-category whose id is "-1" and whose type is
                // "tv_archive".
                val temp = CategoryModel().apply {
                    categoryName = activity.getString(R.string.tv_archive)
                    categoryId = "-1"
                    categoryType = "tv_archive"
                }
                // The same model goes in twice, as a direct extra and through this bundle;
                // putExtras merges under the same "model" key, so the receiver sees one value.
                val bundle = Bundle().apply { putParcelable("model", temp) }
                val intent = Intent(activity, StreamFragmentActivity::class.java).apply {
                    putExtra("type", "tv_archive")
                    putExtra("model", temp)
                    putExtras(bundle)
                }
                activity.startActivity(intent)
            }

            // Codes 1 and 10 open the same account screen.
            1 -> {
                activity.startActivity(Intent(activity, AccountInfoActivity::class.java))
            }

            // Codes 2 and 9 both open RecordingActivity, but only code 2 sets the "Downloads"
            // action on the intent.
            2 -> {
                activity.startActivity(
                    Intent(activity, RecordingActivity::class.java).setAction("Downloads")
                )
            }

            3 -> {
                // While a movie refresh runs the tap is ignored; otherwise a locked app starts the
                // refresh directly and an unlocked one shows the dialog first.
                if (!activity.movieRefreshing) {
                    if (SharedPreferencesHandler.isAppLocked()) {
                        activity.startMovieRefresh()
                    } else {
                        activity.showRefreshDialog("movie")
                    }
                }
            }

            4 -> {
                if (!activity.seriesRefreshing) {
                    if (SharedPreferencesHandler.isAppLocked()) {
                        activity.startSeriesRefresh()
                    } else {
                        activity.showRefreshDialog("series")
                    }
                }
            }

            // Code 6 refreshes the live lists, while code 5 below opens them.
            6 -> {
                if (!activity.liveRefreshing) {
                    if (SharedPreferencesHandler.isAppLocked()) {
                        activity.startLiveRefresh()
                    } else {
                        activity.showRefreshDialog("live")
                    }
                }
            }

            5 -> {
                if (!activity.liveRefreshing) {
                    // With auto-play on, the last watched live stream plays at once; if nothing
                    // has been recorded yet, the lookup is null and the tap does nothing.
                    if (SharedPreferencesHandler.getBoolean("auto_play_live_channel", false)) {
                        val recentWatchTemp = activity.recentWatchDatabase.getLastLiveWatch()
                        recentWatchTemp?.let {
                            playLive(activity, recentWatchTemp, recentWatchTemp.categoryId, "live")
                        }
                    } else {
                        val bundle = Bundle().apply { putString("type", "live") }
                        val intent = Intent(
                            activity,
                            if (!SharedPreferencesHandler.getBoolean("live_type", false)) StreamFragmentActivity::class.java
                            else CategoryActivity::class.java
                        ).apply {
                            putExtra("type", "live")
                            putExtras(bundle)
                        }
                        activity.startActivity(intent)
                    }
                }
            }

            7 -> {
                if (!activity.movieRefreshing) {
                    val bundle = Bundle().apply { putString("type", "movie") }
                    val intent = Intent(
                        activity,
                        if (!SharedPreferencesHandler.getBoolean("movieType", false)) StreamFragmentActivity::class.java
                        else CategoryActivity::class.java
                    ).apply {
                        putExtra("type", "movie")
                        putExtras(bundle)
                    }
                    activity.startActivity(intent)
                }
            }

            8 -> {
                if (!activity.seriesRefreshing) {
                    val bundle = Bundle().apply { putString("type", "series") }
                    val intent = Intent(
                        activity,
                        if (!SharedPreferencesHandler.getBoolean("seriesType", false)) StreamFragmentActivity::class.java
                        else CategoryActivity::class.java
                    ).apply {
                        putExtra("type", "series")
                        putExtras(bundle)
                    }
                    activity.startActivity(intent)
                }
            }

            9 -> {
                activity.startActivity(Intent(activity, RecordingActivity::class.java))
            }

            10 -> {
                activity.startActivity(Intent(activity, AccountInfoActivity::class.java))
            }

            12 -> {
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }

            11 -> {
                showLogoutDialog(activity)
            }

            // Unlike the single-type refresh codes, this one checks neither the lock nor any
            // refreshing flag and always shows the dialog.
            13 -> {
                activity.showRefreshDialog("all")
            }

            14 -> {
                activity.startActivity(Intent(activity, SubActivity::class.java))
            }

            else -> {
                // The fallback branch opens the stream list with type "radio".
                val intent = Intent(activity, StreamFragmentActivity::class.java).apply {
                    putExtra("type", "radio")
                }
                activity.startActivity(intent)
            }
        }
    }
}
