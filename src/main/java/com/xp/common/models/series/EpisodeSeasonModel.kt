/*
 * Holds one episode record that Gson fills from the JSON keys named in @SerializedName, that
 * kotlinx.serialization can also handle, and that Android can pass between components as a
 * Parcelable. Two computed properties choose display text from overlapping fields. writeToParcel
 * and CREATOR share one fixed field order, so adding, removing or moving a field means changing
 * both in the same place, or later values are read into the wrong properties.
 */
package com.xp.common.models.series

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeSeasonModel(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("container_extension")
    var containerExtension: String? = null,
    @Expose
    @SerializedName("added")
    var added: String? = null,
    @Expose
    @SerializedName("category_id")
    var categoryId: String? = null,
    @Expose
    @SerializedName("movie_image")
    var movieimage: String = "",
    @Expose
    @SerializedName("plot")
    var plot: String? = null,
    @Expose
    @SerializedName("cast")
    var cast: String? = null,
    @Expose
    @SerializedName("releasedate")
    var releasedate: String? = null,
    @Expose
    @SerializedName("rating")
    var rating: String? = null,
    @Expose
    @SerializedName("duration")
    var duration: String? = null,
    var image: String? = null,
    @Expose
    @SerializedName("backdrop_path")
    var backdropPath: String? = null,
    @Expose
    @SerializedName("watchtime")
    var watchTime: Long = 0,
    var description: String? = null,
    @Expose
    @SerializedName("season")
    var seasonNumber: Int? = null,
    @Expose
    @SerializedName("series_id")
    var seriesId: String? = "",
    @Expose
    @SerializedName("userid")
    var userId: String = "",
    @Expose
    @SerializedName("episode_num")
    var episodeNumber: String = ""
) : Parcelable {
    /**
     * Falls back from name to title. For example, name "  " with title "Pilot" gives "Pilot". If
     * title is also null or blank, the result is the empty string, never null.
     */
    val heading: String
        get() {
            return if (name.isNotBlank()) {
                name
            } else {
                if (title.isNullOrBlank()) {
                    ""
                } else {
                    title ?: ""
                }
            }
        }

    /**
     * Prefers plot over description, skipping either one when it is null or blank, and returns ""
     * when neither is present. The !! calls cannot throw because the isNullOrBlank checks have
     * already ruled out null.
     */
    val infoText: String
        get() {
            return when {
                !plot.isNullOrBlank() -> {
                    plot!!
                }

                !description.isNullOrBlank() -> {
                    description!!
                }

                else -> {
                    ""
                }
            }
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeSeasonModel> {
            // Reads values in the exact order writeToParcel wrote them. Each nullable Int reads a
            // flag first and reads the value only when the flag is 1. The !! on name, movieimage,
            // userId and episodeNumber holds because those properties are non-null, so their
            // written strings are never null.
            override fun createFromParcel(source: Parcel): EpisodeSeasonModel =
                EpisodeSeasonModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<EpisodeSeasonModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A leading 0/1 flag marks whether the nullable Int follows
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(name)
        writeString(title)
        writeString(containerExtension)
        writeString(added)
        writeString(categoryId)
        writeString(movieimage)
        writeString(plot)
        writeString(cast)
        writeString(releasedate)
        writeString(rating)
        writeString(duration)
        writeString(image)
        writeString(backdropPath)
        writeLong(watchTime)
        writeString(description)
        // Uses the same flag scheme as id. CREATOR tests this flag with != 0 rather than == 0,
        // which separates the same two cases.
        if (seasonNumber == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(seasonNumber!!)
        }
        writeString(seriesId)
        writeString(userId)
        writeString(episodeNumber)
    }
}
