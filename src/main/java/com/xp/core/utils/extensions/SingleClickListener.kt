package com.xp.core.utils.extensions

import android.view.View

/**
 * Prevents rapid/duplicate clicks by ignoring clicks
 * that occur within a short interval.
 */
fun View.setSingleClickListener(listener: View.OnClickListener) {
    // Replaces any existing click listener; each call starts a fresh throttle with its own timing.
    setOnClickListener(OnSingleClickListener(listener))
}

/**
 * Kotlin-friendly overload for lambdas
 */
fun View.setSingleClickListener(action: (View) -> Unit) {
    setSingleClickListener(View.OnClickListener(action))
}
