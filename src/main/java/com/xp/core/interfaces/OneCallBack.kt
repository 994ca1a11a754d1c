/*
 * Defines a callback with a single action method that takes no arguments.
 */
package com.xp.core.interfaces

interface OneCallBack {
    fun onAction()
}
