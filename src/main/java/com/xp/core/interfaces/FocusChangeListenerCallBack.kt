/*
 * Defines a callback that receives whether a view gained or lost focus.
 */
package com.xp.core.interfaces

interface FocusChangeListenerCallBack {
    fun onFocusChanged(hasFocus: Boolean)
}
