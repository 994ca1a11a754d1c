/*
 * Handles a radio selection on a style or theme screen. It saves the chosen option in shared
 * preferences, sets AppConstant.isNeedToRefresh and then recreates the activity, so the screen is
 * rebuilt after the new value is stored.
 */
package unnamed

import android.widget.RadioGroup
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.StyleActivity
import com.selvotix.ninexplayer.activities.ThemeActivity
import com.xp.common.constants.AppConstant
import com.xp.database.SharedPreferencesHandler

class SelectionChangeListener(
    val target: Any,
    val kind: Int
) : RadioGroup.OnCheckedChangeListener {
    /**
     * kind selects the role of target. A target that doesn't match kind throws ClassCastException.
     * (The player's subtitle-language kind went with its only creator, the excluded ActionLambda;
     * the player picks subtitles through players.exo.SubtitleCallback.)
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            1 -> {
                val activity = target as StyleActivity
                AppConstant.isNeedToRefresh = true
                // Kind 1 stores style 2 only for option 6; any other id stores style 1, including
                // -1, which RadioGroup reports when the checks are cleared.
                if (checkedId == R.id.theme_option6) {
                    SharedPreferencesHandler.putInt(2, "style")
                } else {
                    SharedPreferencesHandler.putInt(1, "style")
                }
                // Recreation is the last step, after both the flag and the preference have been
                // written.
                activity.recreate()
            }
            else -> {
                // Any kind other than 1 maps options 6 to 10 onto themes 2 to 6; any other id
                // falls back to theme 1.
                val activity = target as ThemeActivity
                AppConstant.isNeedToRefresh = true
                if (checkedId == R.id.theme_option6) {
                    SharedPreferencesHandler.setTheme(2)
                } else if (checkedId == R.id.theme_option7) {
                    SharedPreferencesHandler.setTheme(3)
                } else if (checkedId == R.id.theme_option8) {
                    SharedPreferencesHandler.setTheme(4)
                } else if (checkedId == R.id.theme_option9) {
                    SharedPreferencesHandler.setTheme(5)
                } else if (checkedId == R.id.theme_option10) {
                    SharedPreferencesHandler.setTheme(6)
                } else {
                    SharedPreferencesHandler.setTheme(1)
                }
                activity.recreate()
            }
        }
    }
}
