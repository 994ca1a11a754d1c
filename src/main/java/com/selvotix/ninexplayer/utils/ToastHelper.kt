/*
 * Shows custom toasts for 3000 ms, always through the app-wide AppActivity.appContext, so callers
 * need no Context. The message functions skip null or empty text. They differ only in the type
 * value passed to CustomToast.createToast. showToastRes resolves a string resource and shows it
 * with the same type value as showErrorToast.
 */
package com.selvotix.ninexplayer.utils

import com.selvotix.ninexplayer.activities.AppActivity
import com.xp.core.utils.toast.CustomToast

object ToastHelper {

    @JvmStatic
    fun showToastRes(stringRes: Int) {
        // Unlike the message functions it has no empty check; the resource must exist, because
        // getString throws for an unknown id.
        CustomToast.createToast(
            AppActivity.appContext,
            3000,
            3,
            AppActivity.appContext.getString(stringRes)
        ).show()
    }

    /**
     * The plain style (neither error nor success). Null or empty messages show nothing.
     */
    @JvmStatic
    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            CustomToast.createToast(
                AppActivity.appContext,
                3000,
                CustomToast.DEFAULT_TYPE,
                message
            ).show()
        }
    }

    @JvmStatic
    fun showErrorToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            CustomToast.createToast(
                AppActivity.appContext,
                3000,
                3,
                message
            ).show()
        }
    }

    @JvmStatic
    fun showSuccessToast(message: String?) {
        if (!message.isNullOrEmpty()) {
            // Passes type 1, where showErrorToast passes 3 and showToast passes
            // CustomToast.DEFAULT_TYPE.
            CustomToast.createToast(
                AppActivity.appContext,
                3000,
                1,
                message
            ).show()
        }
    }
}
