/*
 * Queues one media download at a time with the system DownloadManager and records the finished
 * file in the downloads database. confirmDownload is the entry point: it checks storage
 * permission, looks up any download whose id is kept in shared preferences under
 * downloadingItemId, offers to cancel one still running, and then asks the user to confirm. On
 * confirmation it fills url, title, containerExtension and streamId and calls startDownload, which
 * enqueues the request, stores the new id and registers a completion receiver on the application
 * context. When the broadcast for that stored id arrives, the receiver reports the outcome,
 * inserts a table_downloads row on success, clears isDownloadingProgress and unregisters itself.
 */
package com.selvotix.ninexplayer.utils.workmanager

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.utils.ToastHelper
import com.selvotix.ninexplayer.utils.getAppString
import com.selvotix.ninexplayer.utils.requestStoragePermissions
import com.selvotix.ninexplayer.utils.showConfirmationDialogWithDefaults
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.interfaces.YesNoCallBack
import com.xp.core.utils.helpers.ToastMaker
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.toast.CustomToast
import com.xp.database.DownloadsDataBase
import com.xp.database.SharedPreferencesHandler
import java.io.File
import javax.inject.Inject
import unnamed.SdkCompatHelpers

class DownloadHelper @Inject constructor(
    private val database: DownloadsDataBase,
    private val toastMaker: ToastMaker,
) {
    /**
     * url, title and containerExtension are lateinit and must be set before startDownload; reading
     * one unset throws inside its try block and ends in the error toast.
     */
    lateinit var url: String
    lateinit var title: String
    lateinit var containerExtension: String
    /**
     * Read by the completion receiver as the stream_id column; while null or empty, a successful
     * download writes no database row.
     */
    private var streamId: String? = null
    /**
     * Non-null only while a completion receiver is registered; it prevents a second registration
     * and is set back to null each time the receiver is unregistered.
     */
    private var downloadReceiver: BroadcastReceiver? = null

    /**
     * Turns both slash kinds and the platform separator into underscores, so a title such as "a/b"
     * becomes "a_b" and cannot create a subfolder under XPPlayer.
     */
    private fun fileNamePart(value: String): String =
        value.replace('/', '_').replace('\\', '_').replace(File.separatorChar, '_')

    @SuppressLint("Range")
    fun startDownload(activity: NewBaseActivity<*>) {
        // The anonymous receiver below uses this local copy, and its context is the one the start
        // toast is shown with.
        val toastMaker = toastMaker
        val context = toastMaker.context
        try {
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
            request.setTitle(title)
            // Wi-Fi and mobile networks, roaming and metered connections are all allowed, so the
            // connection type never holds the download back.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(true)
            request.setAllowedOverMetered(true)
            request.addRequestHeader("User-Agent", SharedPreferencesHandler.getUserAgent())
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file lands in Download/XPPlayer/<title>.<extension>; for example, title
            // "My_Film" with extension "mkv" gives Download/XPPlayer/My_Film.mkv.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "XPPlayer" + File.separator + fileNamePart(title) + "." + fileNamePart(containerExtension))
            // The id returned by enqueue replaces any earlier stored id, so both the receiver and
            // confirmDownload track only the most recent download.
            SharedPreferencesHandler.setDownloadingItemId(downloadManager.enqueue(request))
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // A later call made while a receiver is still registered reuses it; because the
            // receiver matches against the stored id, only the newest download's completion is
            // handled.
            if (downloadReceiver == null) {
                val receiver =
                    object : BroadcastReceiver() {
                        override fun onReceive(
                            c: Context,
                            intent: Intent,
                        ) {
                            // -1 is the fallback for a missing extra and is ignored; a broadcast
                            // for any other download id also fails the check and leaves the
                            // receiver registered.
                            val downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                            if (downloadID != -1L && (SharedPreferencesHandler.preferences?.getLong(
                                    "downloadingItemId",
                                    0,
                                ) ?: 0L)
                                == downloadID
                            ) {
                                val downloadManager2 =
                                    c.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                val cursor =
                                    downloadManager2.query(DownloadManager.Query().setFilterById(downloadID))
                                // An empty cursor means DownloadManager no longer has this id,
                                // which is reported as a cancelled download.
                                if (cursor.moveToFirst()) {
                                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                                        toastMaker.showInfoResource(R.string.download_complete)
                                        val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                                        // COLUMN_LOCAL_URI holds a URI; only its path part is
                                        // stored, so the row points at the file on disk.
                                        val path = Uri.parse(localUri).path
                                        if (!path.isNullOrEmpty() && !streamId.isNullOrEmpty()) {
                                            val downloadLink: String = streamId!!
                                            val customTitle: String = title
                                            val database1: SQLiteDatabase? = database.writableDatabase
                                            try {
                                                val values = ContentValues()
                                                values.put("stream_id", downloadLink)
                                                values.put("userid", SharedPreferencesHandler.getUserId())
                                                values.put("path", path)
                                                values.put("title", customTitle)
                                                database1?.insert("table_downloads", null, values)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                database.logObject(e.cause.toString())
                                            }
                                        }
                                    } else {
                                        toastMaker.showInfoResource(R.string.download_failed_something_went_wrong)
                                    }
                                } else {
                                    toastMaker.showInfoResource(R.string.download_cancelled)
                                }
                                // The cursor is closed on every branch before the receiver is
                                // released.
                                cursor.close()
                                // This runs for any matching broadcast, whatever its status, so
                                // one registration handles exactly one finished download.
                                downloadReceiver?.let {
                                    SharedPreferencesHandler.putBoolean("isDownloadingProgress", false)
                                    c.unregisterReceiver(it)
                                    downloadReceiver = null
                                }
                            }
                        }
                    }
                // Assigned before registration so that onReceive can find and unregister this same
                // receiver.
                downloadReceiver = receiver
                // Registered on the application, so the download is still recorded after the user
                // leaves this screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 and later register through SdkCompatHelpers instead of calling
                    // registerReceiver directly.
                    SdkCompatHelpers.registerReceiver(activity.applicationContext, receiver, filter)
                } else {
                    activity.applicationContext.registerReceiver(receiver, filter)
                }
            }
            // Set only after enqueue and registration have both succeeded; the catch block sets it
            // back to false.
            SharedPreferencesHandler.putBoolean("isDownloadingProgress", true)
            CustomToast.createToast(context, 2000, 1, context.getString(R.string.download_started)).show()
        } catch (e: Exception) {
            e.printStackTrace()
            SharedPreferencesHandler.putBoolean("isDownloadingProgress", false)
            // A receiver registered by an earlier call is unregistered here as well, so a failure
            // while starting a second download also stops watching the first.
            downloadReceiver?.let {
                SharedPreferencesHandler.putBoolean("isDownloadingProgress", false)
                activity.applicationContext.unregisterReceiver(it)
                downloadReceiver = null
            }
            toastMaker.showErrorResource(R.string.download_error_caused_by_xxx)
        }
    }

    /**
     * Runs only when requestStoragePermissions returns true; otherwise the call does nothing.
     */
    fun confirmDownload(
        activity: NewBaseActivity<*>,
        streamDataModel: StreamDataModel?,
        episodeSeasonModel: EpisodeSeasonModel?,
    ) {
        val toastMaker = toastMaker
        val context = toastMaker.context

        if (requestStoragePermissions(activity)) {
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val query = DownloadManager.Query()
            // A stored 0 means no download is being tracked; any other id is looked up to decide
            // whether a new download may start.
            val downloadingItemId = SharedPreferencesHandler.preferences?.getLong("downloadingItemId", 0) ?: 0L
            if (downloadingItemId != 0L) {
                query.setFilterById(downloadingItemId)
                val cursor = downloadManager.query(query)
                // If the id is unknown to DownloadManager, the cursor is empty and the flow goes
                // on to offer the new download.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    when (status) {
                        // A download that is running, pending or paused blocks a new one: the user
                        // sees a toast and an offer to cancel it, and the method returns without
                        // starting anything, even if they do cancel.
                        DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> {
                            val message = getAppString(R.string.download_already_running)
                            CustomToast.createToast(context, 3000, 2, message).show()

                            showConfirmationDialogWithDefaults(
                                activity,
                                "",
                                activity.getString(R.string.download_confirmation_canceldownload),
                                object : YesNoCallBack {
                                    override fun onYes() {
                                        try {
                                            val downloadManager2 =
                                                activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                                            // The id is read again when the button is pressed,
                                            // then reset to 0 so the next call is no longer
                                            // blocked by this download.
                                            downloadManager2.remove(SharedPreferencesHandler.preferences?.getLong("downloadingItemId", 0) ?: 0L)
                                            ToastHelper.showToast(activity.getString(R.string.download_cancelled))
                                            SharedPreferencesHandler.setDownloadingItemId(0)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onNo() {
                                    }
                                },
                                activity.getString(R.string.skip),
                                activity.getString(R.string.play),
                            )
                            cursor.close()
                            return
                        }

                        // A finished or failed download frees the slot by resetting the stored id
                        // to 0, and the flow continues to the new download.
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            SharedPreferencesHandler.putBoolean("isDownloadingProgress", false)
                            SharedPreferencesHandler.setDownloadingItemId(0)
                        }

                        DownloadManager.STATUS_FAILED -> {
                            SharedPreferencesHandler.setDownloadingItemId(0)
                        }
                    }
                }
                cursor.close()
            }
            // The stream id is empty when downloading an episode; when removeIfFileMissing returns
            // true, the user is shown file_garbage_sure and no download is offered.
            if (database.removeIfFileMissing(streamDataModel?.streamId.orEmpty())) {
                val message = getAppString(R.string.file_garbage_sure)
                CustomToast.createToast(context, 3000, 2, message).show()
                return
            }
            // A stream model takes precedence over an episode model; with neither present, the
            // dialog shows an empty name and confirming does nothing.
            val name =
                if (streamDataModel != null) {
                    streamDataModel.name ?: ""
                } else {
                    episodeSeasonModel?.title ?: ""
                }
            showConfirmationDialogWithDefaults(
                activity,
                "",
                activity.getString(R.string.download_confirmation_message) + " " + name + " ?",
                object : YesNoCallBack {
                    override fun onYes() {
                        if (streamDataModel != null) {
                            url = UrlHelper.buildStreamUrl(streamDataModel)
                            // The extension falls back to "mp4" when the model has none.
                            containerExtension = streamDataModel.containerExtension ?: "mp4"
                            streamId = streamDataModel.streamId
                            // The title falls back to the stream id and then to the URL; spaces
                            // become underscores, so "My Film" turns into "My_Film".
                            title = streamDataModel.name ?: streamId ?: url
                            if (title.isNotEmpty()) {
                                title = title.replace(" ", "_")
                            }
                            startDownload(activity)
                        } else if (episodeSeasonModel != null) {
                            url = UrlHelper.buildSeriesUrl(episodeSeasonModel)
                            containerExtension = episodeSeasonModel.containerExtension ?: "mp4"
                            // The numeric episode id is stored as text, so it can serve as both
                            // stream_id and a title fallback.
                            streamId = episodeSeasonModel.id.toString()
                            title = episodeSeasonModel.title ?: streamId ?: url
                            if (title.isNotEmpty()) {
                                // Episode titles also lose hyphens after the spaces are replaced,
                                // so "Show - S01" becomes "Show_-_S01" and then "Show__S01".
                                title = title.replace(" ", "_").replace("-", "")
                            }
                            startDownload(activity)
                        }
                    }

                    override fun onNo() {
                    }
                },
                activity.getString(R.string.download_title),
            )
        }
    }
}
