/*
 * Defines callbacks for a pop-up's visibility changes, show, dismiss and confirm events.
 */
package com.xp.core.interfaces

interface PopUpCallBack {
    fun onVisibilityChanged(isVisible: Boolean)
    fun onShow()
    fun onDismiss()
    fun onConfirm()
}
