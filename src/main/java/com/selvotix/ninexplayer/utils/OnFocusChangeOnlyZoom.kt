/*
 * Zooms a separate target ViewGroup, not the focused view. The target grows to 1.09 on both axes
 * when focus arrives and goes back to 1 when focus leaves, and the focus state is first forwarded
 * to the optional callback.
 */
package com.selvotix.ninexplayer.utils

import android.view.View
import android.view.ViewGroup
import com.xp.core.interfaces.FocusChangeListenerCallBack

class OnFocusChangeOnlyZoom(
    
    private val zoomTarget: ViewGroup?,
    private val focusCallback: FocusChangeListenerCallBack? = null,
) : View.OnFocusChangeListener {
    
    private val zoomScale = 1.09f
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        
        focusCallback?.onFocusChanged(hasFocus)
        
        if (hasFocus) {
            animateScaleX(zoomTarget, zoomScale)
            animateScaleY(zoomTarget, zoomScale)
        } else {
            animateScaleX(zoomTarget, 1f)
            animateScaleY(zoomTarget, 1f)
            animateAlpha(zoomTarget, hasFocus)
        }
    }
}
