/*
 * Does nothing when focus is gained. On focus loss it starts two 150 ms scale-to-1 animators
 * created without a target view, and calls animateAlpha, which returns at once for a null view.
 */
package com.selvotix.ninexplayer.utils

import android.animation.ObjectAnimator
import android.view.View

class OnFocusChangeOnTextView : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            return
        } else {
            val animScaleX = ObjectAnimator.ofFloat(
                null, "scaleX", 1f
            )
            animScaleX.duration = 150
            animScaleX.start()
            val animScaleY = ObjectAnimator.ofFloat(
                null, "scaleY", 1f
            )
            animScaleY.duration = 150
            animScaleY.start()
            animateAlpha(null, hasFocus)
        }
    }
}
