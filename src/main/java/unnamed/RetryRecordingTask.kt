/*
 * Retries a recording. run shows a toast with the shared RecordingManager.retryCount out of five,
 * then calls RecordingManager.recordingTask with the stored context, file name and start time, the
 * string in resultRef and false. Both caseId branches do the same thing.
 */
package unnamed

import android.content.Context
import com.selvotix.ninexplayer.utils.RecordingManager
import com.selvotix.ninexplayer.utils.ToastHelper
import kotlin.jvm.internal.Ref

class RetryRecordingTask(
    val context: Context,
    val resultRef: Ref.ObjectRef<*>,
    val startTime: Long,
    val fileName: String,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (this.caseId) {
            0 -> {
                // The prefix ++ raises the count before the text is built, so a count of 0 shows
                // as "(1/5)". resultRef is read when run executes, so a value set after scheduling
                // is the one used.
                ToastHelper.showToast("Retrying (" + ++RecordingManager.retryCount + "/5)")
                RecordingManager.recordingTask(
                    this.context,
                    this.fileName,
                    this.startTime,
                    this.resultRef.element as String?,
                    false
                )
            }

            else -> {
                ToastHelper.showToast("Retrying (" + ++RecordingManager.retryCount + "/5)")
                RecordingManager.recordingTask(
                    this.context,
                    this.fileName,
                    this.startTime,
                    this.resultRef.element as String?,
                    false
                )
            }
        }
    }
}
