/*
 * Zooms the view given at construction by zoomScale horizontally and by a fixed 1.02 vertically on
 * focus, then resets both to 1 on loss. For a RadioButton with a context, the text turns to the
 * theme default color when focused and to p_r255_g255_b255 when not. Without a context, the colors
 * stay unchanged.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selvotix.ninexplayer.R

class OnFocusChangeZoom(
    private val view: View,
    private val zoomScale: Float,
    context: AppCompatActivity?,
) : View.OnFocusChangeListener {
    private val context: Context?

    init {
        this.context = context
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            animateScaleX(view, zoomScale)
            animateScaleY(view, 1.02f)
            if (view is RadioButton && context != null) {
                view.setTextColor(getDefaultThemeColor(context))
            }
        } else {
            animateScaleX(view, 1f)
            animateScaleY(view, 1f)
            animateAlpha(view, hasFocus)
            if (view is RadioButton && context != null) {
                view.setTextColor(ContextCompat.getColor(context, R.color.p_r255_g255_b255))
            }
        }
    }
}
