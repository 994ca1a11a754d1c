/*
 * Defines a callback fired with no arguments when the positive dialog button is clicked.
 */
package com.xp.core.interfaces

interface DialogPositiveCallBack {
    fun onPositiveClick()
}
