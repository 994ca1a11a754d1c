/*
 * Maps the stored "themes" preference to an activity style and a matching background drawable.
 * Both functions use the same numbering: 2 to 5 pick specific themes, and 1, any other value or a
 * missing preference picks white. applyTheme changes the style only, and setThemeBackground
 * changes only the view passed in.
 */
package com.selvotix.ninexplayer.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selvotix.ninexplayer.R
import com.xp.database.SharedPreferencesHandler

fun setThemeBackground(activity: FragmentActivity, view: View?) {
    val theme = SharedPreferencesHandler.getInt("themes", 1)
    val backgroundRes = when (theme) {
        2 -> R.drawable.theme_black_bg
        3 -> R.drawable.dark_gradient_bg
        4 -> R.drawable.colorful_gradient_bg
        5 -> R.drawable.theme_dark_bg
        else -> R.drawable.theme_white_bg
    }
    // A null view makes this a no-op, though the preference is still read.
    view?.background = ContextCompat.getDrawable(activity, backgroundRes)
}

fun applyTheme(activity: AppCompatActivity) {
    val savedTheme = SharedPreferencesHandler.getInt("themes", 1)
    val themeRes = when (savedTheme) {
        2 -> R.style.BlackTheme
        3 -> R.style.BlackGreyTheme
        4 -> R.style.FirstTheme
        5 -> R.style.DarkTheme
        else -> R.style.WhiteTheme // default
    }
    // setTheme affects only views inflated afterwards, so this must run before the activity sets
    // its content view.
    activity.setTheme(themeRes)
}
