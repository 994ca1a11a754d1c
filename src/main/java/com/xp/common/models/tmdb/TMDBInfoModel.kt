/*
 * Holds movie details that Gson fills from JSON using the SerializedName keys, and lets them be
 * passed between Android components as a Parcelable. The Parcel constructor must read fields in
 * the same order writeToParcel writes them: id, three lists, six strings, runtime, credits and
 * vote average. Every nullable list, number or nested object is preceded by a 1/0 presence flag,
 * and each list also by its size. This keeps null distinct from an empty list across the round
 * trip. duration is derived from runtime on each read and is never written to the parcel.
 */
package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TMDBInfoModel(
    var id: String? = null,
    @SerializedName("cast")
    var castList: ArrayList<TMDBCastModel>? = null,
    var genres: ArrayList<GenreModel>? = null,
    @SerializedName("results")
    var youtubeResponse: ArrayList<TMDBCastModel>? = null,
    @SerializedName("release_date")
    var releaseDate: String? = null,
    @SerializedName("backdrop_path")
    var backdrop_path: String? = null,
    @SerializedName("poster_path")
    var poster_path: String? = null,
    var homepage: String? = null,
    var overview: String? = null,
    var director: String? = null,
    var runtime: Int? = 0,
    @SerializedName("credits")
    var credits: TMDBCastResponse? = null,
    @SerializedName("vote_average")
    var voteAverage: Double? = 0.0
) : Parcelable {
    /**
     * Values are read by position only, so any change in order or count here or in writeToParcel
     * shifts every later read and corrupts the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                ArrayList<TMDBCastModel>().apply {
                    // The range bound is evaluated once, so the size Int is read once, right after
                    // the presence flag, and the loop runs that many element reads.
                    for (i in 0 until parcel.readInt()) {
                        add(TMDBCastModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                ArrayList<GenreModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(GenreModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt().let {
            if (it != 0) {
                // Entries of the "results" list are read back as TMDBCastModel, matching how
                // writeToParcel writes them through each element's own writeToParcel.
                ArrayList<TMDBCastModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(TMDBCastModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A 0 flag restores null rather than the default 0, so a runtime that was null stays
            // null after the round trip.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The nested credits object is read inline, so TMDBCastResponse must consume
                // exactly the bytes its writeToParcel produced, or the vote average read next will
                // be wrong.
                TMDBCastResponse.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Layout per list: flag 1, size, then the elements. A null list writes only flag 0, while
        // an empty list writes 1 then 0, and the reader restores it as empty.
        castList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { res ->
                res.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        genres?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { res ->
                res.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        youtubeResponse?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { res ->
                res.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        parcel.writeString(releaseDate)
        parcel.writeString(backdrop_path)
        parcel.writeString(poster_path)
        parcel.writeString(homepage)
        parcel.writeString(overview)
        parcel.writeString(director)
        // The flag is needed because a bare writeInt cannot represent a null Int, and the
        // constructor checks it before reading the value.
        runtime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        credits?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        voteAverage?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Splits runtime minutes into hours and remainder. For example, 135 gives "2 h 15 m" and 45
     * gives "0 h 45 m", while null, 0 or a negative value gives an empty string.
     */
    val duration: String
        get() {
            return if (runtime == null) {
                ""
            } else if (runtime!! > 0) {
                "${runtime!! / 60} h ${runtime!! % 60} m"
            } else {
                ""
            }
        }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<TMDBInfoModel> {
        override fun createFromParcel(parcel: Parcel): TMDBInfoModel {
            return TMDBInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<TMDBInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
