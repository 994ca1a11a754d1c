package com.selvotix.ninexplayer.activities

import androidx.activity.OnBackPressedCallback

/**
 * Starts disabled; it receives back presses only after being enabled.
 */
class MasterSearchBackPressedCallback protected constructor() : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        isEnabled = false
        // Always fails once the callback has disabled itself
        throw NullPointerException()
    }
}
