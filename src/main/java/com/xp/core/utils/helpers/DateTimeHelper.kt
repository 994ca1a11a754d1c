/*
 * Top-level helpers that format the current time, reformat stored date strings, parse UTC
 * timestamps with an EPG shift and build relative ages. Patterns taken from
 * SharedPreferencesHandler.getTimeFormat() are read at each call, except for weekdayDatePattern.
 * Each helper builds its own SimpleDateFormat, and most return an empty string or 0 instead of
 * throwing.
 */
package com.xp.core.utils.helpers

import com.selvotix.ninexplayer.R
import android.content.Context
import com.xp.core.utils.CommonUtils
import com.xp.database.SharedPreferencesHandler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Built once, when this file's top-level state is first initialized, so a later change to the
 * stored time format is not picked up. With HH:mm stored, the pattern becomes EEEE, HH:mm.
 */
val weekdayDatePattern: String = "EEEE, " + SharedPreferencesHandler.getTimeFormat()

/**
 * Returns end minus start in whole minutes, truncated toward zero. A start of 10:00:00 and an end
 * of 11:30:59 on the same day give 90, and swapping them gives -90. If either string fails the
 * pattern, parse throws and the result is 0.
 */
fun minutesBetween(startDateTimeString: String, endDateTimeString: String): Long {
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    return try {
        // startTime holds the parsed end string and endTime the parsed start, so the subtraction
        // below is end minus start.
        val startTime: Long = formatter.parse(endDateTimeString)?.time ?: 0
        val endTime: Long = formatter.parse(startDateTimeString)?.time ?: 0
        (startTime- endTime ) / 1000 / 60
    } catch (e: ParseException) {
        e.printStackTrace()
        0
    }
}

fun formatDotDate(timestampMillis: Long): String {
    return try {
        val date = Date(timestampMillis)
        // Two spaces separate the date from the stored time pattern. A pattern SimpleDateFormat
        // rejects throws IllegalArgumentException, which is caught and yields an empty string.
        val format = SimpleDateFormat(
            "dd.MM.yyyy  ${SharedPreferencesHandler.getTimeFormat()}",
            Locale.getDefault()
        )
        format.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getCurrentDateTime(): String {
    return try {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.format(cal.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getCurrentDateShort(): String {
    val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    return try {
        val currentDate = Calendar.getInstance().time
        formatter.format(currentDate)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun getCurrentTimestamp(): String {
    return try {

        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyMMddHHmmss", Locale.getDefault())
        sdf.format(cal.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getCurrentDateInPreferredFormat(): String {
    val timeFormat = SharedPreferencesHandler.getTimeFormat()
    return try {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
        dateFormat.format(calendar.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Reads a yyyy-MM-dd prefix and rewrites it as day, abbreviated month name in the default locale,
 * and year. Parse ignores trailing text, so a value with a time part still converts; any other
 * failure gives an empty string.
 */
fun formatShortDate(inputDate: String): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(inputDate)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        date?.let { outputFormat.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun convertToFileStamp(inputDateTime: String): String {
    val inputSdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    val outputSdf = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
    return try {
        val date = inputSdf.parse(inputDateTime)
        if (date != null) {
            outputSdf.format(date)
        } else {
            ""
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}

fun parseUtcTimestampAdjusted(dateString: String?): Long {
    if (dateString.isNullOrEmpty()) return 0L

    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        var localTimestampMillis = sdf.parse(dateString)?.time ?: 0L

        // A fixed 10,800,000 ms, which is three hours, is added on top of the UTC parse before the
        // EPG shift.
        val offsetMillis = 3 * 60 * 60 * 1000

        localTimestampMillis += offsetMillis

        localTimestampMillis + CommonUtils.getEpgTimeShiftMillis()

    } catch (e: Exception) {
        // Any exception, whether from parsing or from the shift lookup, returns 0L with no offsets
        // applied.
        0L
    }
}

/**
 * Uses the same UTC parse as parseUtcTimestampAdjusted but adds only the EPG shift. Null, empty or
 * unparseable input gives 0L.
 */
fun parseUtcTimestamp(dateString: String?): Long {
    if (dateString.isNullOrEmpty()) return 0L

    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        (sdf.parse(dateString)?.time ?: 0L) + CommonUtils.getEpgTimeShiftMillis()
    } catch (e: Exception) {
        0L
    }
}

fun getCurrentDate(): String {
    return try {
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.format(cal.time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun getRelativeTimeAgo(activity: Context, dateTime: String?): String {
    return try {
        if (dateTime.isNullOrBlank()) return ""

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val timeMillis = format.parse(dateTime)?.time ?: 0L

        val now = System.currentTimeMillis()
        // Because of abs, a future time also reads as ago. The months_ago resource string is
        // placed before the count. A gap of 7,300 s gives 121 minutes, so it falls through to
        // hours and reads 2 hours ago. A gap under one second is shown as 1 seconds.
        val diffSeconds = abs(now - timeMillis) / 1000
        val minutes = diffSeconds / 60
        val hours = minutes / 60
        val days = hours / 24

        val string = activity.getString(R.string.months_ago)

        when {
            diffSeconds < 60 -> "$string ${if (diffSeconds <= 0) 1 else diffSeconds} seconds ago"
            minutes < 60 -> "$string $minutes minutes ago"
            hours < 24 -> "$string $hours hours ago"
            else -> "$string $days days ago"
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun formatTimestamp(timestampMillis: Long): String {
    val pattern = SharedPreferencesHandler.getTimeFormat()
    return try {
        // Locale.US keeps digits and AM/PM markers in English whatever the device locale;
        // formatTimestampUs below builds the same formatter.
        val sdf = SimpleDateFormat(pattern, Locale.US)
        sdf.format(Date(timestampMillis))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun formatTimestampUs(timestampMillis: Long): String {
    val pattern = SharedPreferencesHandler.getTimeFormat()
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.US)
        sdf.format(Date(timestampMillis))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
