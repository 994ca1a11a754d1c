/*
 * A focus listener whose handler does nothing for either focus state.
 */
package com.selvotix.ninexplayer.utils

import android.view.View

class OnFocusChangeBoxStream : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
    }
}
