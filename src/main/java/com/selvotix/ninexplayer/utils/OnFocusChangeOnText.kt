/*
 * A focus listener that ignores focus changes; its handler has no body.
 */
package com.selvotix.ninexplayer.utils

import android.view.View

class OnFocusChangeOnText : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {

    }
}
