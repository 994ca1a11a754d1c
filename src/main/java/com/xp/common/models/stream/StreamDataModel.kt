package com.xp.common.models.stream

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One live channel, movie or series of a panel's stream lists (get_live_streams, get_vod_streams,
 * get_series), also used for the rows of the stream, favourite and recent-watch tables. Every
 * field has a default, so Gson and the database readers can fill it field by field.
 */
@Parcelize
@Serializable
data class StreamDataModel(

    @Expose
    @SerializedName("num")
    var num: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("stream_type")
    var streamType: String = "",

    @Expose
    @SerializedName("stream_id")
    var streamId: String = "",

    @Expose
    @SerializedName("series_id")
    var seriesId: String? = null,

    @Expose
    @SerializedName("stream_icon")
    var streamIcon: String? = null,

    @Expose
    @SerializedName("epg_channel_id")
    var epgChannelId: String? = null,

    @Expose
    @SerializedName("added")
    var added: String? = null,

    @Expose
    @SerializedName("last_modified")
    var lastModified: String? = null,

    @Expose
    @SerializedName("category_id")
    var categoryId: String = "",

    @Expose
    @SerializedName("category_name")
    var categoryName: String? = null,

    @Expose
    @SerializedName("playlist_category_id")
    var playlistCategoryId: String? = null,

    @Expose
    @SerializedName("container_extension")
    var containerExtension: String? = null,

    @Expose
    @SerializedName("tv_archive")
    var tvArchive: String? = null,

    @Expose
    @SerializedName("plot")
    var plot: String? = null,

    // Backups write this field as "casts", the panel as "cast".
    @Expose
    @SerializedName(value = "cast", alternate = ["casts"])
    var cast: String? = null,

    @Expose
    @SerializedName("director")
    var director: String? = null,

    @Expose
    @SerializedName("actors")
    var actors: String? = null,

    @Expose
    @SerializedName("genre")
    var genre: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("duration")
    var duration: String? = null,

    @Expose
    @SerializedName("releaseDate")
    var releaseDate: String? = null,

    @Expose
    @SerializedName("rating")
    var rating: String? = null,

    // Backups write this field as "rating_based_star", the panel as "rating_5based".
    @Expose
    @SerializedName(value = "rating_5based", alternate = ["rating_based_star"])
    var rating5based: String? = null,

    @Expose
    @SerializedName("youtube_trailer")
    var youtubeTrailer: String? = null,

    @Expose
    @SerializedName("cover")
    var cover: String? = null,

    @Expose
    @SerializedName("cover_big")
    var coverBig: String? = null,

    @Expose
    @SerializedName("movie_image")
    var movieImage: String? = null,

    @Expose
    @SerializedName("backdrop_path")
    var backdropPath: String? = null,

    @Expose
    @SerializedName("tmdb_id")
    var tmdbId: String? = null,

    var drmLicenseType: String? = null,

    var drmLicenseKey: String? = null,

    @Expose
    @SerializedName("userid")
    var userId: String = "",

    @Expose
    @SerializedName("watchtime")
    var watchTime: String? = null,

    @Expose
    @SerializedName("episode_id")
    var episodeId: Int = 0,

    @Expose
    @SerializedName("season")
    var seasonNumber: Int = 0,
) : Parcelable {

    /**
     * Whether the player of the app with this package name may open the item's URL: only this
     * app, whose package name holds "ninexplayer" (the part AppActivity checks its own id for).
     * The player screens start playback only when this is true.
     */
    fun getItemUrl(packageName: String): Boolean = packageName.contains("ninexplayer")
}
