/*
 * Runs a timed live-stream recording on an IO thread and reports its progress and outcome through
 * notifications, toasts and stored preference values. recordingTask starts StreamRecordingTask and
 * puts up an indeterminate notification. A watchdog timer then waits for isDownloadStarted before
 * a second timer shows the elapsed and total time each second. The result arrives on the main
 * thread and ends in updateRecordingStatus, or in a retry that calls recordingTask again 10
 * seconds later. Every flag is a shared field of this singleton, and only a new recording resets
 * most of them.
 */
package com.selvotix.ninexplayer.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.selvotix.ninexplayer.R
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.SharedPreferencesHandler
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import unnamed.NotificationJobHelper
import unnamed.StreamRecordingTask

object RecordingManager {

    /**
     * Set when the per-second recording timer runs its full duration.
     */
    var isRecordingFinished = false
    /**
     * Set by the "completed" status and cleared for a new recording; the recording timer's tick
     * stops itself once it is true.
     */
    var isCompleted = false
    /**
     * Polled by the watchdog timer; the per-second recording timer starts only after this is true.
     */
    var isDownloadStarted = false
    /**
     * Read by the watchdog's onFinish, which reports failure only when this is already set.
     */
    var downloadFailed = false
    /**
     * Compared with 5 to decide between giving up and scheduling another attempt.
     */
    var retryCount = 0
    /**
     * While true, status toasts are suppressed and a false or missing result takes the retry path.
     */
    var isRetrying = false

    /** Set by StreamRecordingTask while it copies the stream, and cleared when it fails. */
    var isRecording = false
    var isRecordingFailed = false

    /** StreamRecordingTask stops copying at its next read once this is set. */
    var isStopRequested = false

    /**
     * A one-element array so the timer callbacks can increment it in place. Only new recordings
     * reset it to 1, so a retry keeps counting from where it was.
     */
    val tickCounter = longArrayOf(1)

    /**
     * Owns the in-progress recording notification posted under id 12345.
     */
    var notificationManager: NotificationManager? = null
    /**
     * Owns the final status notification posted under id 456.
     */
    var recordingNotificationManager: NotificationManager? = null
    var recordingNotification: Notification? = null
    var recordingTimer: CountDownTimer? = null
    var notificationBoxTimer: CountDownTimer? = null

    /**
     * Ends the progress display by cancelling the recording notifications and the per-second
     * timer, then posts a status notification. "completed", "failed" and "stopped" each store
     * their name under "recording_current_status" and set their own text. Any other status stores
     * nothing and posts the title alone.
     */
    fun updateRecordingStatus(context: Context, status: String) {
        notificationManager?.cancelAll()
        recordingTimer?.cancel()

        // Uses the same channel id string as the notification posted below Android O in
        // onSubscribe.
        val notBuilder = NotificationCompat.Builder(context, "ksjadf87")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Live Recording")

        when (status) {
            "completed" -> {
                SharedPreferencesHandler.putString("recording_current_status", "completed")
                isCompleted = true
                notBuilder.setContentText("Download Completed")
                if (!isRetrying) ToastHelper.showSuccessToast("Download Completed")
            }

            "failed" -> {
                SharedPreferencesHandler.putString("recording_current_status", "failed")
                notBuilder.setContentText("Download Failed")
                if (!isRetrying) ToastHelper.showErrorToast("Downloading Failed")
            }

            "stopped" -> {
                SharedPreferencesHandler.putString("recording_current_status", "stopped")
                notBuilder.setContentText("Downloading Stopped")
                if (!isRetrying) ToastHelper.showErrorToast("Downloading Stopped")
            }
        }

        // The system service is fetched again on every call, so this works even after a new
        // recording cleared the field.
        recordingNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        recordingNotificationManager?.notify(456, notBuilder.build())
    }

    /**
     * Resets shared state only when isNewRecording is true; retries pass false so the counters and
     * the elapsed time carry over. The Observable emits the task's single Boolean result, and
     * observeOn delivers it to the main thread.
     */
    fun recordingTask(context: Context, fileName: String, durationMillis: Long, url: String?, isNewRecording: Boolean) {
        // Shared with the recording task, which fills in the stream
        val mRecordingStream = Ref.ObjectRef<Any?>()
        // The directory and file name travel in Ref holders the task receives. A retry passes
        // fileNameVal.element, so it uses whatever name the holder has at that moment.
        val recordingDir = Ref.ObjectRef<Any?>()
        recordingDir.element = getRecordingDir()
        val fileNameVal = Ref.ObjectRef<String>()
        fileNameVal.element = fileName

        if (isNewRecording) {
            retryCount = 0
            tickCounter[0] = 1
            isCompleted = false
            isDownloadStarted = false
            downloadFailed = false
            notificationManager?.cancelAll()
            notificationManager = null
            recordingNotificationManager?.cancelAll()
            recordingNotificationManager = null
        }

        Observable.fromCallable(
            StreamRecordingTask(
                url,
                recordingDir,
                fileNameVal,
                mRecordingStream,
                durationMillis
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // Marks a recording as running in preferences before any result is known.
                    SharedPreferencesHandler.putBoolean("recording_status", true)
                    notificationManager?.cancelAll()
                    recordingNotificationManager?.cancelAll()

                    if (!isRetrying) ToastHelper.showSuccessToast("Recording Started")

                    notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                    val notBuilder = NotificationCompat.Builder(context, "ksjadf87")

                    // From Android O a notification needs a channel, so the channel from
                    // NotificationJobHelper is registered before posting. Both branches show an
                    // indeterminate progress bar under id 12345.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationJobHelper.createRecordingChannel()
                        recordingNotification = NotificationJobHelper.setChannel(
                            NotificationJobHelper.createNotificationBuilder(context)
                                .setContentTitle("Recording")
                                .setContentText("Recording...")
                                .setSmallIcon(R.mipmap.ic_launcher)
                        )
                            .setProgress(100, 0, true)
                            .build()

                        notificationManager?.createNotificationChannel(channel)
                        notificationManager?.notify(12345, recordingNotification)
                    } else {
                        notBuilder.setContentTitle("Recording")
                            .setProgress(100, 0, true)
                            .setContentText("Recording...")
                            .setSmallIcon(R.drawable.prcie_drop)

                        notificationManager?.notify(12345, notBuilder.build())
                    }

                    // Cancels the watchdog from an earlier run so only one polls the flags.
                    notificationBoxTimer?.cancel()
                    // The watchdog gives the download 20 seconds, checking once per second. For
                    // example, if isDownloadStarted turns true at the 7th tick, it cancels itself
                    // then and starts the recording timer.
                    notificationBoxTimer = object : CountDownTimer(20000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            logDebugMessage("onTick", "Testing:$millisUntilFinished")
                            if (isDownloadStarted) {
                                logDebugMessage("download started", "Testing:$millisUntilFinished")
                                cancel()

                                // Runs for the requested duration, ticking once a second to
                                // refresh the notification text.
                                recordingTimer = object : CountDownTimer(durationMillis, 1000) {
                                    override fun onTick(progressTime: Long) {
                                        // The post-increment shows the old value: the first tick
                                        // shows 00:00:01 and leaves the counter at 2.
                                        val startedCountInSecond = tickCounter[0]++

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            // Rebuilds the whole notification each tick and
                                            // silences it. It also registers the channel again
                                            // before each notify.
                                            recordingNotification = NotificationJobHelper.setChannel(
                                                NotificationJobHelper.createNotificationBuilder(context)
                                                    .setContentTitle(
                                                        "Recording.. ${formatDuration(startedCountInSecond)} - ${formatDuration(durationMillis / 1000)}"
                                                    )
                                                    .setSmallIcon(R.mipmap.ic_launcher)
                                                    .setProgress(100, 0, true)
                                            )
                                                .setSound(null, null)
                                                .build()

                                            val channel = NotificationJobHelper.createRecordingChannel()
                                            notificationManager?.createNotificationChannel(channel)
                                            notificationManager?.notify(12345, recordingNotification)
                                        } else {
                                            // Below O it reuses the builder from onSubscribe and
                                            // changes only the text, which keeps the indeterminate
                                            // bar set there.
                                            notBuilder.setContentText("Recording...${formatDuration(startedCountInSecond)} - ${formatDuration(durationMillis / 1000)}")
                                            notificationManager?.notify(12345, notBuilder.build())
                                        }

                                        // Stops early once the recording has been marked
                                        // completed.
                                        if (isCompleted) {
                                            notificationManager?.cancelAll()
                                            recordingTimer?.cancel()
                                        }
                                    }

                                    override fun onFinish() {
                                        notificationManager?.cancelAll()
                                        recordingTimer?.cancel()
                                        isRecordingFinished = true
                                    }
                                }.start()
                            }
                        }

                        // The download did not start within 20 seconds. Failure is reported only
                        // when not retrying and downloadFailed is already set; otherwise it ends
                        // silently.
                        override fun onFinish() {
                            cancel()
                            if (isRetrying || !downloadFailed) return
                            updateRecordingStatus(context, "failed")
                        }
                    }.start()
                }

                override fun onNext(aBoolean: Boolean) {
                    try {
                        // Branches on whether the task filled the shared stream holder. A true
                        // result counts as completion only when the stream is present.
                        mRecordingStream.element?.let {
                            if (aBoolean) {
                                updateRecordingStatus(context, "completed")
                            } else if (isRetrying) {
                                // Gives up once retryCount reaches 5; below that it schedules
                                // another non-new recordingTask after 10 seconds on the main
                                // looper.
                                if (retryCount >= 5) {
                                    ToastHelper.showErrorToast("failed")
                                    isRetrying = false
                                    downloadFailed = true
                                    updateRecordingStatus(context, "failed")
                                } else {
                                    isRetrying = true
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        recordingTask(context, fileNameVal.element, durationMillis, url, false)
                                    }, 10 * 1000L)
                                }
                            }
                        } ?: run {
                            // With no stream, the Boolean result is not read and only the retry
                            // path applies. When isRetrying is false, this branch reports nothing.
                            if (isRetrying) {
                                if (retryCount >= 5) {
                                    isRetrying = false
                                    downloadFailed = true
                                    updateRecordingStatus(context, "failed")
                                } else {
                                    isRetrying = true
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        recordingTask(context, fileNameVal.element, durationMillis, url, false)
                                    }, 10 * 1000L)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while handling the result counts as a failed download.
                        e.printStackTrace()
                        downloadFailed = true
                        updateRecordingStatus(context, "failed")
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Stops the watchdog so its onFinish cannot report a second time after this
                    // failure.
                    notificationBoxTimer?.cancel()
                    downloadFailed = true
                    updateRecordingStatus(context, "failed")
                }

                // The single result has already been handled in onNext or onError.
                override fun onComplete() {}
            })
    }

    /**
     * Splits a second count into zero-padded hours, minutes and seconds. For example, 3725 gives
     * 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 = 5, which is "01:02:05". Hours are not
     * capped, so 360000 gives "100:00:00".
     */
    @SuppressLint("DefaultLocale")
    fun formatDuration(seconds: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            seconds / 3600,
            (seconds % 3600) / 60,
            seconds % 60
        )
    }
}
