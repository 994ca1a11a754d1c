/*
 * Shows and hides one shared loading dialog that is centered, has a transparent window background
 * and cannot be dismissed with back. The file-level progressDialog holds it between calls, so
 * showProgressBar replaces any dialog still open. Both functions print and swallow every exception
 * instead of throwing it.
 */
package com.selvotix.ninexplayer.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import com.selvotix.ninexplayer.R

/**
 * Holds the dialog between calls; it is null when nothing is shown or after hideProgressBar.
 */
private var progressDialog: Dialog? = null

fun hideProgressBar() {
    try {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        // Cleared even when the dialog was no longer showing, so the next show always builds a new
        // one.
        progressDialog = null
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showProgressBar(context: Context) {
    try {
        progressDialog?.run {
            // Closes a dialog left open by an earlier show, so only the newest dialog stays
            // referenced.
            if (isShowing) dismiss()
            progressDialog = null
        }
        val dialog = Dialog(context)
        progressDialog = dialog
        dialog.apply {
            setContentView(R.layout.progress_loader_layout)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
            // Back presses and outside taps do not close it; only hideProgressBar or another show
            // does.
            setCancelable(false)
            show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
