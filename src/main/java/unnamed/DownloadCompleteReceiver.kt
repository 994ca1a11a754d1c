package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selvotix.ninexplayer.utils.workmanager.FileDownloadWorker
import com.xp.database.SharedPreferencesHandler

/**
 * FileDownloadWorker's completion receiver: the broadcast for the worker's download ends the
 * download in progress and removes the receiver; broadcasts for other downloads are ignored.
 */
class DownloadCompleteReceiver(
    private val worker: FileDownloadWorker,
    private val manager: DownloadManager,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id == -1L || id != worker.downloadId) return
        SharedPreferencesHandler.putBoolean("isDownloadingProgress", false)
        context.applicationContext.unregisterReceiver(this)
        worker.receiver = null
    }
}
