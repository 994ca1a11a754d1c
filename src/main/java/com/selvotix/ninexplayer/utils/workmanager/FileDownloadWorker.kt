/*
 * Queues a file download with the system DownloadManager from the worker's input data, saving it
 * under Downloads/XPPlayer. A DownloadCompleteReceiver is built from this worker and the manager
 * and is registered for download-complete broadcasts. A shared "isDownloadingProgress" flag is set
 * to true once the request is queued and to false if any step fails.
 */
package com.selvotix.ninexplayer.utils.workmanager

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.xp.core.utils.toast.CustomToast
import com.xp.database.SharedPreferencesHandler
import java.io.File
import unnamed.DownloadCompleteReceiver

class FileDownloadWorker(
    @JvmField val appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    lateinit var url: String
    lateinit var title: String
    lateinit var containerExtension: String
    lateinit var streamId: String
    @JvmField var receiver: DownloadCompleteReceiver? = null
    /**
     * Holds the id returned by enqueue and stays 0 until a request is queued.
     */
    @JvmField var downloadId: Long = 0

    override suspend fun doWork(): Result {
        url = inputData.getString("url").orEmpty()
        // Spaces become underscores, so "My Movie" with extension "mp4" is saved as
        // XPPlayer/My_Movie.mp4.
        title = inputData.getString("title").orEmpty().let { if (it.isNotEmpty()) it.replace(" ", "_") else it }
        streamId = inputData.getString("stream_id").orEmpty()
        containerExtension = inputData.getString("container_extension").orEmpty()

        return try {
            val manager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                // Falls back to "XP Player" when preferences are null, the key is absent, or the
                // stored value is blank.
                addRequestHeader("User-Agent", (SharedPreferencesHandler.preferences?.getString("userAgent", "XP Player") ?: "XP Player").takeIf { !it.isBlank() } ?: "XP Player")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "XPPlayer${File.separator}${title}.${containerExtension}")
            }
            downloadId = manager.enqueue(request)
            val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // The null check stops a second registration on the same worker instance.
            if (receiver == null) receiver = DownloadCompleteReceiver(this, manager).also { appContext.registerReceiver(it, intentFilter) }
            SharedPreferencesHandler.editor?.run {
                putBoolean("isDownloadingProgress", true)
                apply()
            }
            // Success means only that the request was queued, because DownloadManager carries out
            // the transfer.
            Result.success()
        } catch (e: Exception) {
            SharedPreferencesHandler.editor?.run {
                putBoolean("isDownloadingProgress", false)
                apply()
            }
            CustomToast.createToast(appContext, 3000, 3, "Error : Sorry we can't Download this video").show()
            Result.failure()
        }
    }

}
