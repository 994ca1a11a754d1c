/*
 * Small animation helpers shared by the focus listeners: each starts a 150 ms ObjectAnimator on
 * one property of a nullable view. setZoomOnFocus attaches an OnFocusChangeZoom with scale 1.09
 * and no context.
 */
package com.selvotix.ninexplayer.utils

import android.animation.ObjectAnimator
import android.view.View
import android.widget.RadioButton

fun animateAlpha(view: View?, hasFocus: Boolean) {
    view?.let {
        // Focus loss returns here, so only a gained focus animates alpha, always to 0.6.
        if (!hasFocus) return
        val alphaTo = if (hasFocus) 0.6f else 0.5f
        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", alphaTo)
        alphaAnim.duration = 150
        alphaAnim.start()
    }
}

fun animateScaleX(view: View?, newValue: Float) {
    view?.let {
        val animScale = ObjectAnimator.ofFloat(view, "scaleX", newValue)
        animScale.duration = 150
        animScale.start()
    }
}

fun animateScaleY(view: View?, newValue: Float) {
    view?.let {
        val animScale = ObjectAnimator.ofFloat(view, "scaleY", newValue)
        animScale.duration = 150
        animScale.start()
    }
}

fun RadioButton.setZoomOnFocus() {
    val zoomScale = 1.09f
    this.onFocusChangeListener = OnFocusChangeZoom(this, zoomScale, null)
}
