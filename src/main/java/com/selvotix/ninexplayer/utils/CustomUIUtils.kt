package com.selvotix.ninexplayer.utils

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.xp.core.interfaces.StringCallBack
import com.xp.core.utils.helpers.formatShortDate

object CustomUIUtils {

    /**
     * A single-choice list of the catch-up dates ("yyyy-MM-dd"), shown as short dates with the
     * selected one checked. A pick closes the dialog and hands the date to callBack. No dates, no
     * dialog (null).
     */
    fun epgDateDialog(
        activity: Activity,
        selectedDate: String?,
        dates: List<String>,
        callBack: StringCallBack
    ): Dialog? {
        if (dates.isEmpty()) return null
        val labels = dates.map { formatShortDate(it) }.toTypedArray()
        return AlertDialog.Builder(activity)
            .setSingleChoiceItems(labels, dates.indexOf(selectedDate)) { dialog, which ->
                dialog.dismiss()
                callBack.onResult(dates[which])
            }
            .create()
    }
}
