/*
 * Sends clicks on player controls to the shared ExoPlayerHelper, with the integer fixed at
 * construction choosing the action. Kinds 0 and 3 both open the more menu.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper

/**
 * Control click handlers of [ExoPlayerHelper]; [kind] selects which action runs.
 */
internal class ExoPlayerClickHandler(
    private val helper: ExoPlayerHelper,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The cast runs before the branch is picked, so a non-View argument throws
        // ClassCastException for every kind, though no branch reads it.
        val it = arg as View
        when (kind) {
            0 -> {
                helper.playerActivity?.showMoreMenu()
            }

            1 -> {
                helper.toggleControlsLock()
            }

            2 -> {
                val activity = helper.activity
                // A portrait screen is asked for sensor landscape, and any other reported
                // orientation is asked for sensor portrait. Each tap therefore flips between the
                // two.
                activity.requestedOrientation =
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    }
            }

            3 -> {
                helper.playerActivity?.showMoreMenu()
            }

            else -> {
                // Any kind outside 0 to 3, negative values included, opens the track selection
                // dialog.
                helper.showTrackSelectionDialog()
            }
        }
    }
}
