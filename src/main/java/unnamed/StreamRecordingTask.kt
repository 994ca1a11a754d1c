/*
 * Downloads an HTTP stream into a file for at most durationMillis and returns true only when the
 * copy finishes without an exception. The Ref holders let the caller read back the directory, the
 * final file name and the opened output stream chosen here. Progress and failure are reported
 * through RecordingManager flags and the "recording_status" and "recording_current_status"
 * preference keys.
 */
package unnamed

import android.os.Environment
import com.selvotix.ninexplayer.utils.RecordingManager
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.SharedPreferencesHandler
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * directory, fileName and outputStream are both read and written, so changes made in call are
 * visible to whoever holds the same Ref objects.
 */
class StreamRecordingTask(
    val url: String?,
    val directory: Ref.ObjectRef<Any?>,
    val fileName: Ref.ObjectRef<String>,
    val outputStream: Ref.ObjectRef<Any?>,
    val durationMillis: Long
) : Callable<Boolean> {

    override fun call(): Boolean {
        var isSuccess = false
        var connection: HttpURLConnection? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        var inputStream: BufferedInputStream? = null
        try {
            connection = URL(this.url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.useCaches = false
            connection.connect()
            // Only HTTP 200 records; any other code is logged and marks the recording as failed.
            if (connection.responseCode == 200) {
                val dir = this.directory.element as CharSequence?
                if (dir == null || dir.isEmpty()) {
                    val recordingDir = File(Environment.getExternalStorageDirectory(), "Recording")
                    if (!recordingDir.exists()) {
                        recordingDir.mkdirs()
                    }
                    this.directory.element = recordingDir.absolutePath
                }
                var fileSavePath = "${this.directory.element}/${this.fileName.element}"
                // When the file already exists and the last recording did not fail, the name gets
                // a timestamp prefix, so "show.ts" becomes "yyyyMMddHHmmss_show.ts". After a
                // failure, the same file is reused.
                if (File(fileSavePath).exists() && !RecordingManager.isRecordingFailed) {
                    val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                    val currentBytesWrittenKey = this.fileName.element
                    this.fileName.element = "${timeStamp}_$currentBytesWrittenKey"
                    fileSavePath = "${this.directory.element}/${this.fileName.element}"
                }
                // The file is opened in append mode, so reusing a name after a failure adds to the
                // existing bytes.
                this.outputStream.element = FileOutputStream(fileSavePath, true)
                bufferedOutputStream = BufferedOutputStream(this.outputStream.element as OutputStream)
                inputStream = BufferedInputStream(connection.inputStream)
                val buffer = ByteArray(1024)
                val startTime = System.currentTimeMillis()
                val endTime = startTime + this.durationMillis
                var bytesRead: Int
                RecordingManager.isRecording = true
                RecordingManager.isRecordingFailed = false
                com.xp.database.SharedPreferencesHandler.putBoolean("recording_status", false)
                com.xp.database.SharedPreferencesHandler.putString("recording_current_status", "processing")
                // Copy until the stream ends, the duration runs out or a stop is requested
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    val currentTime = System.currentTimeMillis()
                    // The deadline and the stop flag are checked after each read, so the chunk
                    // read when either triggers is dropped.
                    if (currentTime >= endTime || RecordingManager.isStopRequested) {
                        break
                    }
                    bufferedOutputStream.write(buffer, 0, bytesRead)
                }
                // On success isRecording is left true here. The streams are closed again in
                // finally, where runCatching absorbs any error from the repeated close.
                bufferedOutputStream.close()
                inputStream.close()
                isSuccess = true
            } else {
                val errorMsg = "Server returned HTTP ${connection.responseCode} ${connection.responseMessage}"
                logDebugMessage("Recording", errorMsg)
                com.xp.database.SharedPreferencesHandler.putBoolean("recording_status", true)
                RecordingManager.isRecordingFailed = true
                RecordingManager.isRecording = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including a bad URL or a write error, marks the recording as failed
            // and returns false.
            RecordingManager.isRecordingFailed = true
            RecordingManager.isRecording = false
            com.xp.database.SharedPreferencesHandler.putBoolean("recording_status", true)
        } finally {
            runCatching { bufferedOutputStream?.close() }
            runCatching { inputStream?.close() }
            runCatching { connection?.disconnect() }
        }
        return isSuccess
    }
}
