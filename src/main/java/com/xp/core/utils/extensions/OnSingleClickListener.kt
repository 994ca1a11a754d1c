/*
 * Forwards a click to the wrapped listener only if at least 500 ms of elapsedRealtime have passed
 * since the last forwarded click. Dropped clicks leave the timer unchanged.
 */
package com.xp.core.utils.extensions

import android.os.SystemClock
import android.view.View

internal class OnSingleClickListener(
    private val delegate: View.OnClickListener,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return

        lastClickTime = now
        delegate.onClick(view)
    }
}
