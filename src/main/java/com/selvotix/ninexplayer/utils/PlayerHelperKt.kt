/*
 * Routes a stream or episode to a player chosen from stored preferences: either the built-in
 * Exo/IJK activities in one of two modes, or an external app through PlayExternalPlayerActivity.
 * playWithCastOrLocal is the entry that first diverts to a connected Cast session through
 * handleCastPlay and otherwise falls back to playStream, which picks the live or movie path by
 * stream type. Live and movie launches also require the package-name literal to contain
 * AppSharedPreferences.getEndPart(); playSeries and playExternal start their activity without that
 * check. buildTimeshiftUrl separately assembles a catch-up URL from an EPG entry and the stored
 * account.
 */
@file:JvmName("PlayerHelperKt")

package com.selvotix.ninexplayer.utils

import android.content.Context
import android.content.Intent
import com.google.android.gms.cast.framework.CastContext
import com.selvotix.ninexplayer.activities.ExternalPlayerActivity
import com.selvotix.ninexplayer.activities.PlayExternalPlayerActivity
import com.selvotix.ninexplayer.database.AppSharedPreferences
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamExoIJKPlayerActivity
import com.selvotix.ninexplayer.players.exo.StreamLiveExoIJKPlayerActivity
import com.xp.common.models.epg.EpgListing
import com.xp.common.models.series.EpisodeSeasonModel
import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.helpers.UrlHelper
import com.xp.core.utils.helpers.convertToFileStamp
import com.xp.core.utils.helpers.minutesBetween
import com.xp.database.SharedPreferencesHandler
import com.xp.database.UserInfoSharePreferenceHandler

/**
 * Live and radio go to playLive. Movie, series and any other or null type go to playMovie, so an
 * unrecognised stream still plays with the movie player settings.
 */
fun playStream(context: Context, model: StreamDataModel, categoryId: String?, playerType: String) {
        when (model.streamType) {
            "movie", "series" -> playMovie(context, model, categoryId, playerType)
            "live", "radio" -> playLive(context, model, categoryId, playerType)
            else -> {
                playMovie(context, model, categoryId, playerType)
            }
        }
    }

/**
 * The live_player_name preference selects the route. "Native Player" (also the value when unset)
 * and "Default Player" both open StreamLiveExoIJKPlayerActivity and differ only in the player_type
 * extra. Any other value is treated as an external app's name. Exceptions, such as no activity
 * matching the intent, are printed and swallowed.
 */
fun playLive(context: Context, model: StreamDataModel, categoryId: String?, playerType: String) {
    try {
        val playerName = SharedPreferencesHandler.getString("live_player_name", "Native Player")
        if (playerName == "Native Player") {
            val intent = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
            intent.putExtra("type", playerType)
            intent.putExtra("player_type", "Exo Player")
            intent.putExtra("category_id", categoryId)
            intent.putExtra("model", model)
            // The activity starts only when the package-name literal contains getEndPart()'s
            // value. Otherwise the method ends without starting anything or reporting it.
            if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                context.startActivity(intent)
                return
            }
        } else if (playerName == "Default Player") {
            val intent2 = Intent(context, StreamLiveExoIJKPlayerActivity::class.java)
            intent2.putExtra("type", playerType)
            intent2.putExtra("player_type", "Default Player")
            intent2.putExtra("category_id", categoryId)
            intent2.putExtra("model", model)
            if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                context.startActivity(intent2)
                return
            }
        } else {
            // External apps receive a ready URL. For the "xtream code m3u" login type the streamId
            // field is passed as the URL unchanged; otherwise UrlHelper builds the URL from the
            // model.
            val intent3 = Intent(context, PlayExternalPlayerActivity::class.java)
            intent3.putExtra("package_name", SharedPreferencesHandler.getString("live_player_package_name", "Native Player"))
            intent3.putExtra("app_name", SharedPreferencesHandler.getString("live_player_name", "Native Player"))
            if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                intent3.putExtra("url", model.streamId)
            } else {
                intent3.putExtra("url", UrlHelper.buildStreamUrl(model))
            }
            if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                context.startActivity(intent3)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

 /**
  * Mirrors playLive, with movie_player_name and StreamExoIJKPlayerActivity. Only the native branch
  * also writes playerType into the static NewBaseExoIJKPlayerActivity.contentType. That write
  * happens before the package check and stays in effect even when no activity starts.
  */
 fun playMovie(context: Context, model: StreamDataModel, categoryId: String?, playerType: String) {
     try {
         val playerName = SharedPreferencesHandler.getString("movie_player_name", "Native Player")
         if (playerName == "Native Player") {
             val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
             intent.putExtra("type", playerType)
             NewBaseExoIJKPlayerActivity.contentType = playerType
             intent.putExtra("player_type", "Exo Player")
             intent.putExtra("category_id", categoryId)
             intent.putExtra("model", model)
             if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                 context.startActivity(intent)
                 return
             }
         } else if (playerName == "Default Player") {
             val intent2 = Intent(context, StreamExoIJKPlayerActivity::class.java)
             intent2.putExtra("type", playerType)
             intent2.putExtra("category_id", categoryId)
             intent2.putExtra("model", model)
             intent2.putExtra("player_type", "Default Player")
             if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                 context.startActivity(intent2)
                 return
             }
         } else {
             val intent3 = Intent(context, PlayExternalPlayerActivity::class.java)
             intent3.putExtra("package_name", SharedPreferencesHandler.getString("Movie_player_package_name", "Native Player"))
             intent3.putExtra("app_name", SharedPreferencesHandler.getString("movie_player_name", "Native Player"))
             if (SharedPreferencesHandler.getLoginType() == "xtream code m3u") {
                 intent3.putExtra("url", model.streamId)
             } else {
                 intent3.putExtra("url", UrlHelper.buildStreamUrl(model))
             }
             if ("com.selvotix.ninexplayer".contains(AppSharedPreferences.getEndPart(), ignoreCase = false)) {
                 context.startActivity(intent3)
             }
         }
     } catch (e: Exception) {
         e.printStackTrace()
     }
 }

/**
 * Makes the same three-way choice, keyed on series_player_name, with type fixed to "series".
 * Either model may be null and is passed through as an extra. Unlike the live and movie paths
 * there is no try/catch and no package check, so a failing startActivity propagates to the caller.
 */
fun playSeries(context: Context, episodeSeasonModel: EpisodeSeasonModel?, model: StreamDataModel?) {
        val playerName = SharedPreferencesHandler.getString("series_player_name", "Native Player")
        if (playerName == "Native Player") {
            val intent = Intent(context, StreamExoIJKPlayerActivity::class.java)
            intent.putExtra("episode_model", episodeSeasonModel)
            intent.putExtra("model", model)
            intent.putExtra("player_type", "Exo Player")
            intent.putExtra("type", "series")
            context.startActivity(intent)
        } else if (playerName == "Default Player") {
            val intent2 = Intent(context, StreamExoIJKPlayerActivity::class.java)
            intent2.putExtra("model", model)
            intent2.putExtra("episode_model", episodeSeasonModel)
            intent2.putExtra("type", "series")
            intent2.putExtra("player_type", "Default Player")
            context.startActivity(intent2)
        } else {
            val intent3 = Intent(context, PlayExternalPlayerActivity::class.java)
            intent3.putExtra("package_name", SharedPreferencesHandler.getString("series_player_package_name", "Native Player"))
            intent3.putExtra("app_name", SharedPreferencesHandler.getString("series_player_name", "Native Player"))
            // The external player gets a URL built from the episode, not from the stream model.
            intent3.putExtra("url", UrlHelper.buildSeriesUrl(episodeSeasonModel))
            context.startActivity(intent3)
        }
    }

/**
 * On a TV build, cast is never attempted. Otherwise a connected CastSession receives the stream.
 * No session, a disconnected session, or any exception while reaching the shared CastContext falls
 * back to local playback through playStream.
 */
fun playWithCastOrLocal(context: Context, model: StreamDataModel, categoryId: String?, playerType: String) {
    if (SharedPreferencesHandler.isAppRunningInTV()) {
        playStream(context, model, categoryId, playerType)
        return
    }

    try {
        val sharedInstance = CastContext.getSharedInstance()
        val currentCastSession = sharedInstance?.sessionManager?.currentCastSession

        if (currentCastSession == null || !currentCastSession.isConnected) {
            playStream(context, model, categoryId, playerType)
        } else {
            handleCastPlay(context, currentCastSession, model)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        playStream(context, model, categoryId, playerType)
    }
}

/**
 * Starts ExternalPlayerActivity directly, with no preference lookup; playerType may be null.
 */
fun playExternal(context: Context, url: String, playerType: String?) {
    val intent = Intent(context, ExternalPlayerActivity::class.java)
    intent.putExtra("player_type", playerType)
    intent.putExtra("url", url)
    context.startActivity(intent)
}

/**
 * Returns an empty string when either end of the EPG entry is missing. Otherwise the path is
 * server URL, "timeshift/", username, password, duration in minutes, formatted start, then stream
 * id plus extension. With a duration of 60, stream id 42 and no live_format set, it ends in
 * "/60/<start>/42.ts". The server URL is appended with no separator, so it must already end in a
 * slash.
 */
fun buildTimeshiftUrl(epgListing: EpgListing, streamId: String): String {
    val startTime = epgListing.start
    val endTime = epgListing.end

    if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
        return ""
    }

    val durationMinutes = minutesBetween(startTime, endTime).toString()
    val startFormatted = convertToFileStamp(startTime)
    // A null or empty live_format falls back to ".ts". Any other value is appended verbatim, so it
    // must include its leading dot.
    val extension = SharedPreferencesHandler.getString("live_format", "")?.ifEmpty { ".ts" } ?: ".ts"

    return UrlHelper.encodeSpaces(
        buildString {
            append(UserInfoSharePreferenceHandler.getServerUrl())
            append("timeshift/")
            append(UserInfoSharePreferenceHandler.getUsername())
            append("/")
            append(UserInfoSharePreferenceHandler.getPassword())
            append("/$durationMinutes/$startFormatted/")
            append(streamId)
            append(extension)
        }
    )
}
