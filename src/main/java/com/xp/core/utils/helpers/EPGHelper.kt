/*
 * Turns locally stored and server-provided programme-guide entries into Now/Next text, time ranges
 * and progress values for the UI callbacks. getEpgListings reads a channel's programmes from
 * EPGDataBase, keeps those airing at the shifted current time and copies them into EpgListing
 * items. The companion's notify methods format one listing each: a prefixed title, a start-stop
 * range and, for the current programme, an elapsed percentage derived from the remaining
 * percentage. fetchSingleInternalEpg instead hands the request to ApiHelper, whose results go to
 * EpgSingleInternalCallback.
 */
package com.xp.core.utils.helpers

import com.xp.common.models.epg.EpgListing
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.interfaces.EpgProgramCallBack
import com.xp.core.interfaces.EpgSingleProgramCallBack
import com.xp.core.network.ApiHelper
import com.xp.core.utils.CommonUtils
import com.xp.database.EPGDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime

@Singleton
class EPGHelper @Inject constructor(
    private val epgDatabase: EPGDataBase,
    private val apiHelper: ApiHelper
) {

    companion object {
        /**
         * Parses an XMLTV time such as "yyyyMMddHHmmss +HHMM" into UTC milliseconds,
         * applying the trailing zone offset when present.
         */
        fun parseEpgTime(time: String?): Long {
            // A null or empty value gives 0, which callers treat as missing because they require
            // timestamps above 0.
            if (time.isNullOrEmpty()) return 0L
            return try {
                // Characters 15-17 carry the hour part of the offset, read with its sign; for a
                // 20-character value ending in " -0530", substring(15,18) is "-05", giving -300
                // minutes.
                var offsetMinutes = if (time.length >= 18) {
                    time.substring(if (time[15] == '+') 16 else 15, 18).toInt() * 60
                } else {
                    0
                }
                // The remaining characters are offset minutes and take the sign at index 15;
                // continuing the example, -30 makes the total -330.
                if (time.length >= 19) {
                    val minutes = time.substring(18).toInt()
                    offsetMinutes += if (time[15] == '-') -minutes else minutes
                }
                val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date: Date? = format.parse(time.substring(0, 14))
                val parsed = date?.time ?: 0L
                // The offset is subtracted to reach UTC, so -330 adds 5.5 hours to the local clock
                // reading.
                parsed - offsetMinutes * 60000
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                0L
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }

        /**
         * Returns the percentage still remaining, not elapsed, measured against the clock plus the
         * configured EPG time shift; callers convert it with 100 minus the result.
         */
        fun getProgressWithOffset(startTimeStamp: Long, stopTimeStamp: Long): Int {
            try {
                val now =
                    LocalDateTime.now().toDateTime().millis + CommonUtils.getEpgTimeShiftMillis()
                // Both a reversed or empty range and an ended programme give 0.
                if (startTimeStamp >= stopTimeStamp || now >= stopTimeStamp) return 0
                // A programme that has not started gives 100, which callers turn into 0 elapsed.
                if (now <= startTimeStamp) return 100
                // Example: start 0, stop 1000, now 250 gives (750*100)/1000 = 75 remaining, which
                // callers show as 25.
                return (((stopTimeStamp - now) * 100) / (stopTimeStamp - startTimeStamp)).toInt()
            } catch (e: Exception) {
                return 0
            }
        }

        /**
         * Same remaining-percentage rule as getProgressWithOffset, but against the device clock
         * with no EPG time shift.
         */
        fun getProgressPercent(startTimeStamp: Long, stopTimeStamp: Long): Int {
            try {
                val now = System.currentTimeMillis()
                if (startTimeStamp >= stopTimeStamp || now >= stopTimeStamp) return 0
                if (now <= startTimeStamp) return 100
                return (((stopTimeStamp - now) * 100) / (stopTimeStamp - startTimeStamp)).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

        /**
         * The "Next" listing goes to the title and subtitle callbacks; the "Now" listing goes to
         * time, description and index. Only "Now" reports progress.
         */
        fun notifyListing(isNext: Boolean, listing: EpgListing?, callBack: EpgProgramCallBack) {
            try {
                if (listing != null) {
                    val prefix = if (isNext) "Next" else "Now"
                    val title = listing.title
                    val text = "$prefix: ${if (!title.isNullOrEmpty()) title else "No Program found"}"
                    if (isNext) callBack.onProgramTitle(text) else callBack.onProgramTime(text)

                    val startTs = listing.externalStartTimeStamp
                    val stopTs = listing.externalStopTimeStamp
                    // Non-positive timestamps, such as those left by a failed parseEpgTime, blank
                    // the range line.
                    if (startTs > 0 && stopTs > 0) {
                        if (!isNext) {
                            var progress = getProgressWithOffset(startTs, stopTs)
                            // Converts remaining to elapsed; a 0 stays 0, so an ended programme
                            // also reports 0.
                            if (progress != 0) progress = 100 - progress
                            callBack.onProgramIndex(progress)
                        }
                        val range = "${formatTimestampUs(startTs)}-${formatTimestampUs(stopTs)}"
                        if (isNext) callBack.onProgramSubtitle(range) else callBack.onProgramDescription(
                            range
                        )
                    } else {
                        if (isNext) callBack.onProgramSubtitle("") else callBack.onProgramDescription(
                            ""
                        )
                    }
                } else {
                    if (isNext) {
                        callBack.onProgramTitle("No Program found")
                        callBack.onProgramSubtitle("")
                    } else {
                        callBack.onProgramTime("No Program found")
                        callBack.onProgramDescription("")
                        callBack.onProgramIndex(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (isNext) {
                    callBack.onProgramTitle("No Program found")
                    callBack.onProgramSubtitle("")
                } else {
                    callBack.onProgramTime("No Program found")
                    callBack.onProgramDescription("")
                    callBack.onProgramIndex(0)
                }
            }
        }

        fun reportNoProgram(callBack: EpgSingleProgramCallBack?) {
            callBack?.let {
                it.onProgramTitle("No Program Found")
                it.onProgramIndex(0)
            }
        }

        /**
         * Same callback routing as notifyListing, but the title is Base64-decoded, and times come
         * from the start/stop strings instead of the stored timestamps. When listing is null, no
         * callback is invoked.
         */
        fun notifyListingDecrypted(
            isNext: Boolean,
            listing: EpgListing?,
            callBack: EpgProgramCallBack
        ) {
            try {
                if (listing != null) {
                    val prefix = if (isNext) "Next" else "Now"
                    val title = listing.title
                    val decodedTitle = if (!title.isNullOrEmpty()) {
                        EncryptorDecryptorHelper.decodeBase64Checked(title)
                    } else {
                        "No Program found"
                    }
                    val text = "$prefix: $decodedTitle"
                    if (isNext) {
                        callBack.onProgramTitle(text)
                    } else {
                        callBack.onProgramTime(text)
                    }
                    val startStr = listing.start
                    val stopStr = listing.stop
                    if (!startStr.isNullOrEmpty() && !stopStr.isNullOrEmpty()) {
                        val startTs = parseUtcTimestamp(startStr)
                        val stopTs = parseUtcTimestamp(stopStr)
                        if (!isNext) {
                            var progress = getProgressPercent(startTs, stopTs)
                            // Converts remaining to elapsed; an ended programme stays 0, and one
                            // not yet started turns 100 into 0.
                            if (progress > 0) progress = 100 - progress
                            callBack.onProgramIndex(progress)
                        }
                        val range = "${formatTimestamp(startTs)}-${formatTimestamp(stopTs)}"
                        if (isNext) {
                            callBack.onProgramSubtitle(range)
                        } else {
                            callBack.onProgramDescription(range)
                        }
                    } else {
                        if (isNext) {
                            callBack.onProgramSubtitle("")
                        } else {
                            callBack.onProgramDescription("")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.onProgramTime("No Program found")
                callBack.onProgramDescription("")
                callBack.onProgramTitle("No Program found")
                callBack.onProgramSubtitle("")
                callBack.onProgramIndex(0)
            }
        }
    }

    /**
     * Returns null when the database has nothing for the channel, but returns an empty list when
     * programmes exist and none is airing now. The epgChannelId is used when set; otherwise the
     * stream name is the lookup key.
     */
    fun getEpgListings(limit: Int, streamItem: StreamDataModel): ArrayList<EpgListing>? {
        val channelId =
            if (!streamItem.epgChannelId.isNullOrEmpty()) streamItem.epgChannelId else streamItem.name
        val list = epgDatabase.getProgramsByChannel(channelId ?: "")
        if (list.isEmpty()) return null

        val result = ArrayList<EpgListing>()
        for (model in list) {
            val start = parseEpgTime(model.start)
            val stop = parseEpgTime(model.stop)
            // The current time is taken again for each programme, so the window is measured
            // against the clock at each check.
            val now =
                LocalDateTime.now().toDateTime().millis + CommonUtils.getEpgTimeShiftMillis()
            // The bounds are inclusive, so a programme whose stop time equals now still counts as
            // airing.
            if (start <= now && now <= stop) {
                // The database model itself is updated with the parsed timestamps before its
                // values are copied.
                model.startTimeStamp = start
                model.endTimeStamp = stop
                val item = EpgListing().apply {
                    this.start = model.start
                    this.end = model.stop
                    externalStartTimeStamp = model.startTimeStamp
                    externalStopTimeStamp = model.endTimeStamp
                    isExternalEpg = true
                    title = model.title
                    description = model.desc
                }
                result.add(item)
                // The size is checked only after an add, so a limit of 0 or below still returns
                // one item.
                if (result.size >= limit) break
            }
        }
        return result
    }


    /**
     * Asks for at most one airing programme and reports its title and elapsed percentage to the
     * single-program callback.
     */
    fun fetchSingleProgram(streamItem: StreamDataModel, callBack: EpgSingleProgramCallBack?) {
        val items = getEpgListings(1, streamItem)
        if (items.isNullOrEmpty()) {
            reportNoProgram(callBack)
            return
        }
        val item = items[0]
        try {
            if (item != null) {
                val t = item.title ?: ""
                callBack?.onProgramTitle(if (t.isEmpty()) "No Program Found" else t)

                val startTs = item.externalStartTimeStamp
                val stopTs = item.externalStopTimeStamp
                if (startTs > 0 && stopTs > 0) {
                    var progress = getProgressWithOffset(startTs, stopTs)
                    // Converts remaining to elapsed, as in notifyListing.
                    if (progress != 0) progress = 100 - progress
                    callBack?.onProgramIndex(progress)
                } else {
                    callBack?.onProgramIndex(0)
                }
            } else {
                callBack?.let {
                    it.onProgramTitle("No Program Found")
                    it.onProgramIndex(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            reportNoProgram(callBack)
        }
    }


    /**
     * For the "xtream code m3u" login type, the server URL is cut to its prefix and the stream id
     * to its file name; other login types pass both unchanged.
     */
    fun fetchSingleInternalEpg(streamItem: StreamDataModel, callBack: EpgSingleProgramCallBack?) {
        val serverUrl = if (SharedPreferencesHandler.getLoginType() == "xtream code m3u")
            CommonUtils.getUrlPrefix(UserInfoSharePreferenceHandler.getServerUrl())
        else
            UserInfoSharePreferenceHandler.getServerUrl()
        val streamId = if (SharedPreferencesHandler.getLoginType() == "xtream code m3u")
            CommonUtils.getFileName(streamItem.streamId)
        else
            streamItem.streamId

        // Returns without calling back when either value is missing.
        if (serverUrl.isNullOrEmpty() || streamId.isNullOrEmpty()) return

        apiHelper.hitEPGIdWise(serverUrl, streamId, EpgSingleInternalCallback(callBack))
    }
}
