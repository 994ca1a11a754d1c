/*
 * Loads the native library when the object is first used and exposes a native integrity check that
 * takes a Context.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context

object SecurityUtils {
    init {
        try {
            System.loadLibrary("security-lib")
        } catch (e: Exception) {
            // Exceptions while loading are ignored
        }
    }

    external fun validateIntegrityNative(context: Context): Boolean
}
