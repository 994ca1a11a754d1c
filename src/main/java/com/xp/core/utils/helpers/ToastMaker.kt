/*
 * Wraps CustomToast with the application context, so injected callers can show error or info
 * toasts built from string resources or from raw messages.
 */
package com.xp.core.utils.helpers

import android.content.Context
import com.xp.core.R
import com.xp.core.utils.toast.CustomToast
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ToastMaker @Inject constructor(@ApplicationContext val context: Context) {
    fun showErrorResource(resId: Int) =
        CustomToast.createToast(context, 3000, 3, context.getString(resId))
            .show()

    fun showInfoResource(resId: Int) =
        CustomToast.createToast(context, 2000, 1, context.getString(resId))
            .show()

    /**
     * Prefixes the message with the R.string.error text; a null message leaves just the prefix and
     * a trailing space.
     */
    fun showPrefixedInfo(message:String?) = CustomToast.createToast(context, 2000, 1, "${context.getString(R.string.error)} ${message ?: ""}").show()

    fun showErrorMessage(message:String?) {
        // A null or empty message shows no toast.
        if (!message.isNullOrEmpty())
            CustomToast.createToast(context, 3000, 3, message).show()
    }

    fun getString(resId: Int) = context.getString(resId)
}
