package com.xp.core.repository

import com.xp.common.models.epg.EpgListing
import com.xp.common.models.epg.SingleEPGModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.network.RemoteDataSource
import com.xp.core.network.errors.ErrorHandler
import com.xp.core.repository.interfaces.EpgRepository
import com.xp.core.utils.CommonUtils
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.parseUtcTimestamp
import com.xp.database.EPGDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime

/**
 * Centralized repository for EPG data.
 */
@Singleton
class EpgRepositoryImp @Inject constructor(
    private val epgDatabase: EPGDataBase,errorHandler: ErrorHandler, private val  remoteSource: RemoteDataSource
) : BaseRepository(errorHandler), EpgRepository {

    /**
     * Get EPG program data for a channel from the external source.
     * Returns the currently-airing program for the given channel.
     *
     * @param streamDataModel The channel to fetch EPG for
     * @param withProgress If true, includes progress percentage (0-100)
     */
    private suspend fun getSingleExternalEPG(streamDataModel: StreamDataModel?, withProgress: Boolean): EpgListing? {
        if (streamDataModel == null) return null

        // Get programs for this channel from database
        val externalId = streamDataModel.epgChannelId.takeIf { !it.isNullOrEmpty() } ?: streamDataModel.name
        val programs = withContext(Dispatchers.IO) {
            epgDatabase.getProgramsByChannel(externalId ?: "")
        }
        if (programs.isEmpty()) return null

        // Find the currently airing program and convert it to EpgListing
        val epgListings = ArrayList<EpgListing>()
        for (item in programs) {
            val programStart = parseEpgTimestamp(item.start)
            val programStop = parseEpgTimestamp(item.stop)
            // "Now" includes the user's EPG time shift, so listings can be moved to match the
            // provider's clock.
            val now = LocalDateTime.now().toDateTime().millis + CommonUtils.getEpgTimeShiftMillis()
            if (programStart <= now && now <= programStop) {
                item.startTimeStamp = programStart
                item.endTimeStamp = programStop
                val epgListing = EpgListing()
                epgListing.start = item.start
                epgListing.end = item.stop
                epgListing.externalStartTimeStamp = item.startTimeStamp
                epgListing.externalStopTimeStamp = item.endTimeStamp
                epgListing.isExternalEpg = true
                epgListing.title = item.title
                epgListing.description = item.desc
                epgListings.add(epgListing)
                // Only the first program that covers "now" is used; any overlapping ones are
                // ignored.
                break // Only one currently airing program
            }
        }

        if (epgListings.isEmpty()) return null
        val epgListing = epgListings[0]

        val displayEpg = EpgListing()
        // Set title
        displayEpg.title = if (epgListing.title.isNullOrEmpty()) "No Program found" else epgListing.title

        // Calculate progress only if requested
        if (withProgress) {
            val start = epgListing.externalStartTimeStamp
            val stop = epgListing.externalStopTimeStamp

            // Calculate progress (0-100)
            var progress = 0
            if (start > 0 && stop > 0) {
                try {
                    val timeLong = LocalDateTime.now().toDateTime().millis + CommonUtils.getEpgTimeShiftMillis()
                    if (start < stop && timeLong < stop) {
                        if (timeLong <= start) {
                            progress = 100
                        } else {
                            // This is the remaining share, not the elapsed one. With start 0, stop
                            // 100 and now 25 it gives 75, which is then flipped to 25.
                            progress = ((stop - timeLong) * 100 / (stop - start)).toInt()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The value is turned into elapsed percent. The 100 set before the start becomes
                // 0, and a finished program stays at 0.
                if (progress > 0) progress = 100 - progress
            }
            displayEpg.progress = progress
        }

        return displayEpg
    }

    /**
     * Get EPG from Xtream API (internal).
     *
     * @param streamDataModel The channel to fetch EPG for
     * @param withProgress If true, includes progress percentage (0-100)
     */
    private suspend fun getSingleInternalEPGApi(streamDataModel: StreamDataModel, withProgress: Boolean): EpgListing {
        // Fetch from API
        val response = getEpgApiResponse(streamDataModel)
        // Only the first listing in the short-EPG response is shown.
        val epgListing = if (response?.epgListings.isNullOrEmpty()) null else response!!.epgListings!!.getOrNull(0)

        // Convert to display model
        val displayEpg = EpgListing()
        try {
            if (epgListing != null) {
                // Decode title
                displayEpg.title = if (epgListing.title.isNullOrEmpty()) "No Program found" else EncryptorDecryptorHelper.decodeBase64Checked(epgListing.title!!)

                // Calculate progress only if requested
                if (withProgress) {
                    var progress = 0
                    val shouldCalcProgress = !epgListing.start.isNullOrEmpty() && !epgListing.end.isNullOrEmpty()
                    if (shouldCalcProgress) {
                        val start = parseUtcTimestamp(epgListing.start)
                        val stop = parseUtcTimestamp(epgListing.stop)
                        try {
                            val currentTimeStamps = System.currentTimeMillis()
                            if (start < stop && currentTimeStamps < stop) {
                                if (currentTimeStamps <= start) {
                                    progress = 100
                                } else {
                                    progress = ((stop - currentTimeStamps) * 100 / (stop - start)).toInt()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Same inversion as in the external path: remaining share becomes elapsed,
                        // and "not started" becomes 0.
                        if (progress > 0) progress = 100 - progress
                    }
                    displayEpg.progress = progress
                }

            } else {
                displayEpg.title = "No Program found"
                displayEpg.progress = 0

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return displayEpg
    }

    private fun emptyListing(): EpgListing {
        return EpgListing().apply {
            title = "No Program found"
            progress = 0
        }
    }

    /**
     * Returns 0 on null, empty or unparseable input. Callers treat 0 as "no time", so progress
     * stays 0.
     */
    private fun parseEpgTimestamp(value: String?): Long {
        if (value.isNullOrEmpty()) return 0L
        return try {
            var offsetMinutes = 0
            // The offset is read only when the string is long enough to carry one; shorter values
            // are taken as UTC.
            if (value.length >= 18) {
                // Hours start at index 15 for a minus sign so the sign is kept, or at 16 to skip a
                // plus sign. For "…120000 +0130", "01" gives 60 minutes and "30" gives 30 more, 90
                // in all.
                val start = if (value[15] == '+') 16 else 15
                offsetMinutes += (value.substring(start, 18).toInt() * 60)
            }
            if (value.length >= 19) {
                val minutes = value.substring(18).toInt()
                offsetMinutes += if (value[15] == '-') -minutes else minutes
            }
            // The first 14 characters are parsed as UTC and the offset is subtracted to get epoch
            // millis, so 12:00 at +0130 becomes 10:30 UTC.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            (sdf.parse(value.substring(0, 14))?.time ?: 0L) - (offsetMinutes * 60_000L)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    suspend fun getEpgApiResponse(streamDataModel: StreamDataModel): SingleEPGModel? {
        try {
            // For the "xtream code m3u" login, the server URL is cut to its prefix and the stream
            // id to its file name.
            val userURL = if (SharedPreferencesHandler.getLoginType() ==  "xtream code m3u") CommonUtils.getUrlPrefix(
                UserInfoSharePreferenceHandler.getServerUrl())
            else UserInfoSharePreferenceHandler.getServerUrl()

            val streamId = if(SharedPreferencesHandler.getLoginType() ==  "xtream code m3u") CommonUtils.getFileName(streamDataModel.streamId)
            else streamDataModel.streamId
            // No request is made when the URL or stream id is empty, so the result is null.
            if (userURL.isNotEmpty() && !streamId.isNullOrEmpty()){
                val api = remoteSource.createApiService(userURL)
                // Retrofit's body() is null for a non-successful response, which leads to the "No
                // Program found" listing.
                return api.getShortEpg(
                    username = UserInfoSharePreferenceHandler.getUsername(),
                    password = UserInfoSharePreferenceHandler.getPassword(),
                    streamId = streamId
                ).body()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override suspend fun getSingleEpg(
        streamDataModel: StreamDataModel,
        withProgress: Boolean
    ): EpgListing {
        return withContext(Dispatchers.IO) {
            try {
                // External EPG is the default when the preference has never been set.
                val useExternal = SharedPreferencesHandler.getBoolean("external_epg", true)
                if (useExternal) {
                    // With no matching external program, a placeholder with progress 0 is returned
                    // instead of null.
                    getSingleExternalEPG(streamDataModel, withProgress) ?: emptyListing()
                } else {
                    getSingleInternalEPGApi(streamDataModel, withProgress)
                }
            } catch (e: Exception) {
                // Any failure still gives the caller a placeholder, so this method never throws or
                // returns null.
                e.printStackTrace()
                emptyListing()
            }

        }
    }
}
