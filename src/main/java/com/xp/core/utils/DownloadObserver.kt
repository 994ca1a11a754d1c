/*
 * Drives the UI of an RxJava APK download. On subscribe, a non-cancelable, indeterminate progress
 * dialog is shown and stored in the shared DownloadApk, and it is dismissed on completion or
 * error. When a true value arrives, the file at directory + fileName is handed to the system
 * installer through a view intent.
 */
package com.xp.core.utils

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.AppUpdateActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File

class DownloadObserver(
    val downloadApk: DownloadApk,
    val activity: AppUpdateActivity,
    val directory: String,
    val fileName: String,
) : Observer<Boolean> {
    override fun onSubscribe(d: Disposable) {
        // The non-cancelable dialog is dismissed in onComplete or onError.
        downloadApk.progressDialog = ProgressDialog(activity).apply {
            this.setCancelable(false)
            this.setMessage(activity.getString(R.string.downloading_update))
            this.isIndeterminate = true
            this.setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun onError(e: Throwable) {
        downloadApk.progressDialog?.dismiss()
        e.printStackTrace()
    }

    override fun onComplete() {
        downloadApk.progressDialog?.dismiss()
    }

    override fun onNext(t: Boolean) {
        // False values are ignored. The intent starts from downloadApk.activity, not the
        // constructor's activity, so that lateinit field must already be set.
        if (!t) return
        val updateActivity = downloadApk.activity
        val intent = Intent(Intent.ACTION_VIEW)
        // Android N and above must share the APK through the FileProvider
        val uri: Uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The path is a plain concatenation, so directory must end with a separator.
            Uri.fromFile(File(directory + fileName))
        } else {
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws.
            FileProvider.getUriForFile(
                updateActivity,
                updateActivity.packageName + ".provider",
                File(directory + fileName)
            )
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        updateActivity.startActivity(intent)
    }
}
