package com.selvotix.ninexplayer.utils

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * With this callback attached, any drag of the sheet throws, so it must not go where dragging is
 * allowed.
 */
class DeveloperModeSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(view: View, slideOffset: Float) {
        // no-op
    }

    override fun onStateChanged(view: View, state: Int) {
        // Fails as soon as the sheet starts being dragged
        if (state == BottomSheetBehavior.STATE_DRAGGING) {
            throw NullPointerException()
        }
    }
}
