/*
 * Styles the view given at construction, which may differ from the view passed to onFocusChange.
 * Gaining focus grows scaleX to 1.02 and sets a focused background and white-named color. Losing
 * focus resets both scales and sets a transparent background and the theme default color.
 */
package com.selvotix.ninexplayer.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvotix.ninexplayer.R

class OnFocusChangeOnButton(

    private val view: View?,
    private val context: Context?,
    private val applyTint : Boolean

) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val zoomScale = 1.02f
        var colorToSet: Int? = null
        if (hasFocus) {
            animateScaleX(view, zoomScale)
            if(context != null && view != null){
                view.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_s4_r40)
                // applyTint only decides whether the keyboard is hidden when focus arrives.
                if(applyTint){
                    hideKeyboard(context, view)
                }
                colorToSet = ContextCompat.getColor(context, R.color.p_r255_g255_b255)
            }
        } else {
            val animScaleX = ObjectAnimator.ofFloat(
                view, "scaleX", 1f
            )
            animScaleX.duration = 150
            animScaleX.start()
            val animScaleY = ObjectAnimator.ofFloat(
                view, "scaleY", 1f
            )
            animScaleY.duration = 150
            animScaleY.start()
            // animateAlpha returns at once when focus is false, so no alpha change happens on
            // focus loss.
            animateAlpha(view, hasFocus)
            if(context != null){
                view?.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_s4_r40_trans)
                colorToSet = getDefaultThemeColor(context)
            }
        }
        // The color stays null when context is missing, so no text color is set. Button extends
        // TextView, so the early return keeps the color from being set twice.
        colorToSet?.let {
            if(view is Button){
                view.setTextColor(it)
                return
            }
            if(view is TextView){
                view.setTextColor(it)
            }
        }
    }
}
