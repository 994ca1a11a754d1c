/*
 * Declares one no-argument callback, onDeleteConfirmed, for implementers to handle.
 */
package com.selvotix.ninexplayer.ndplayer.interfaces

interface DeleteConfirmationCallBack {
    fun onDeleteConfirmed()
}
