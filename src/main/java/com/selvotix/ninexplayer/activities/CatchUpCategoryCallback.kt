/*
 * Forwards a picked date string to the activity's showEpgForDate, then dismisses the dialog that
 * supplied it.
 */
package com.selvotix.ninexplayer.activities

import android.app.Dialog
import com.xp.core.interfaces.StringCallBack

class CatchUpCategoryCallback(
    private val activity: CatchUpActivity,
    val dialog: Dialog
): StringCallBack {
    override fun onResult(result: String) {
        activity.showEpgForDate(result)
        dialog.dismiss()
    }
}
