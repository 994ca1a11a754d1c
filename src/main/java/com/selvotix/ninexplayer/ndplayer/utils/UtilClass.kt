/*
 * Provides stateless helpers for layout and display text. They give a grid column count from the
 * screen width, readable file sizes, recursive folder sizes, durations as hh:mm:ss and file
 * modification timestamps. Each function stands alone and keeps no state.
 */
package com.selvotix.ninexplayer.ndplayer.utils

import android.content.Context
import com.xp.common.utils.extensions.parseIntOrZero
import com.xp.common.utils.extensions.toFloatValue
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object UtilClass {
    /**
     * Divides the screen width in dp by 180 and truncates, so a 411 dp screen gives 2 columns and
     * a width under 180 dp gives 0.
     */
    fun getGridColumnCount(context: Context): Int {
        // Get the display metrics
        val displayMetrics = context.resources.displayMetrics

        // Calculate the screen width in pixels
        val screenWidthPx = displayMetrics.widthPixels

        // Convert the screen width to dp (dp = px / density)
        val screenWidthDp = screenWidthPx / displayMetrics.density

        // Calculate the number of columns
        return (screenWidthDp / 180f).toInt()
    }

    fun formatFileSize(sizeInBytes: Long): String {
        // Uses binary units, so 1,572,864 bytes is 1.5 MB. Anything above 1024 MB switches to GB,
        // and both are rounded to two decimals.
        val sizeInMB = sizeInBytes.toFloat() / 1024 / 1024
        return if (sizeInMB > 1024) {
            val sizeInGB = sizeInMB / 1024
            "${(Math.round(sizeInGB * 100.0) / 100.0).toFloatValue()} GB"
        } else {
            "${(Math.round(sizeInMB * 100.0) / 100.0).toFloatValue()} MB"
        }
    }

    fun getFolderSize(dir: File): Long {
        var size: Long = 0
        if (dir.exists()) {
            // listFiles returns null for a plain file or an unreadable directory, which adds
            // nothing, so passing a plain file yields 0; subdirectories are summed recursively.
            dir.listFiles()?.forEach { file ->
                size += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        }
        return size
    }

    fun formatDuration(duration: String?): String {
        if (duration.isNullOrEmpty()) return ""

        val millisDuration = duration.parseIntOrZero().toLong()

        // Calculate hours, minutes, and seconds
        val hours = TimeUnit.MILLISECONDS.toHours(millisDuration)
        // Minutes and seconds are what remains after removing whole hours and whole minutes; for
        // example, 3,725,000 ms gives 01:02:05.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisDuration) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisDuration))

        // Format the duration to "hh:mm:ss"
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun getFileLastModifiedDate(filePath: String): String {
        try {
            val file = File(filePath)
            // lastModified returns 0 for a missing file, so that case is formatted as the epoch in
            // local time rather than reaching the catch.
            val lastModifiedTime = file.lastModified()
            val dateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault())
            return dateFormat.format(lastModifiedTime)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
