/*
 * Gives one place to show typed custom toasts for errors, success, warnings and info. Every path
 * goes through CustomToast.createToast, where type 3 is used for errors, 1 for success,
 * DEFAULT_TYPE for info and DEFAULT_TYPE + 2 (2) for warnings. The "Thread" variants post to the
 * activity's UI thread, so they can be called from background threads. There, the private OnUi
 * helpers drop the toast if the activity has started finishing.
 */
package com.xp.core.utils.toast

import android.app.Activity
import android.content.Context

object ToastHelper {
    /**
     * Passed straight to Toast.duration unless a caller gives its own duration.
     */
    private const val TOAST_DURATION = 3000

    /**
     * The finishing and destroyed checks run on the UI thread when the posted task executes,
     * because the activity may have closed after the task was posted.
     */
    private fun showErrorToastOnUi(errorMessage: String?, activity: Activity) {
        if (errorMessage.isNullOrEmpty() || activity.isFinishing || activity.isDestroyed) {
            return
        }
        showErrorToast(activity, errorMessage)
    }

    private fun showSuccessToastOnUi(errorMessage: String?, activity: Activity, duration: Int) {
        if (errorMessage.isNullOrEmpty() || activity.isFinishing || activity.isDestroyed) {
            return
        }
        showSuccessToast(activity, errorMessage, duration)
    }

    /**
     * Joins the two resolved strings with one space, for example "Failed" and "Retry later" become
     * "Failed Retry later".
     */
    fun showErrorToast(context: Context?, id1: Int, id2: Int) {
        if (context != null) CustomToast.createToast(context, TOAST_DURATION, 3, context.getString(id1) + " " + context.getString(id2))
            .show()
    }

    /**
     * A null activity does nothing; a null or empty message is dropped later, inside
     * showErrorToastOnUi.
     */
    fun showErrorToastThread(context: Activity?, message: String?) {
        context?.runOnUiThread { showErrorToastOnUi(message, context) }
    }

    /**
     * Null context or a null or empty message shows nothing, and the same guard is used by the
     * other String overloads.
     */
    fun showInfoToast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) CustomToast.createToast(context, TOAST_DURATION, CustomToast.DEFAULT_TYPE, message).show()
    }

    fun showInterNetErrorToast(context: Context?) {
        if (context != null) CustomToast.createToast(
            context,
            TOAST_DURATION,
            3,
            "Please Check Your Internet Connection"
        ).show()
    }

    fun showSuccessToast(context: Context?, message: String?, duration: Int = TOAST_DURATION) {
        if (context != null && !message.isNullOrEmpty()) CustomToast.createToast(context, duration, 1, message).show()
    }

    fun showSuccessToastThread(context: Activity?, message: String?, duration: Int = TOAST_DURATION) {
        context?.runOnUiThread { showSuccessToastOnUi(message, context, duration) }
    }

    fun showWarningToast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) CustomToast.createToast(
            context,
            TOAST_DURATION,
            CustomToast.DEFAULT_TYPE + 2,
            message
        ).show()
    }

    /**
     * The resource overloads only check the context, because getString always returns a string.
     */
    fun showSuccessToast(context: Context?, message: Int, duration: Int = TOAST_DURATION) {
        if (context != null) CustomToast.createToast(context, duration, 1, context.getString(message)).show()
    }

    fun showErrorToast(context: Context?, message: Int) {
        if (context != null) CustomToast.createToast(context, TOAST_DURATION, 3, context.getString(message)).show()
    }

    fun showErrorToast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) CustomToast.createToast(context, TOAST_DURATION, 3, message).show()
    }
}
