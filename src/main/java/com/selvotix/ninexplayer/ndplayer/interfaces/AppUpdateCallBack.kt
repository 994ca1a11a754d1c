/*
 * Declares one no-argument callback, neddToUpdateApp, for implementers to handle.
 */
package com.selvotix.ninexplayer.ndplayer.interfaces

interface AppUpdateCallBack {
    fun neddToUpdateApp()
}
