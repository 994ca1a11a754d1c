/*
 * Shared state for DownloadObserver: the progress dialog, and an activity that must be set before
 * onNext reads it.
 */
package com.xp.core.utils

import android.app.ProgressDialog
import com.selvotix.ninexplayer.activities.AppUpdateActivity

class DownloadApk {
    var progressDialog: ProgressDialog? = null
    lateinit var activity: AppUpdateActivity
}
