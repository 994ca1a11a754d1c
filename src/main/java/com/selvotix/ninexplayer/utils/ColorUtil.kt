/*
 * Resolves colors for screens: a default theme color, the theme's surface color, and a background
 * color that switches to a fixed tab color on TV or in landscape.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.xp.database.SharedPreferencesHandler

fun getDefaultThemeColor(context: Context): Int {
    // The stored value, defaulting to 1, reaches a when with only an else branch, so every value
    // returns blue_theme.
    val theme = SharedPreferencesHandler.getInt("themes", 1)
    return when(theme) {
        else -> ContextCompat.getColor(
            context,
            R.color.blue_theme
        )
    }
}

fun NewBaseActivity<*>.getSurfaceColor(): Int{
    val typedValue = TypedValue()
    // Passing true resolves references, so data holds the final color.
    this.theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
    return typedValue.data
}

fun NewBaseActivity<*>.getBackgroundColor(): Int {

    // TV or landscape always uses the fixed tab color, ignoring the theme attribute.
    if (SharedPreferencesHandler.isAppRunningInTV() || isLandscape(this)) {
        return ContextCompat.getColor(
            this,
            R.color.background_color_tab
        )
    } else {
        val typedValue = TypedValue()
        this.theme.resolveAttribute(R.attr.colorBackground, typedValue, true)
        return typedValue.data
    }
}
