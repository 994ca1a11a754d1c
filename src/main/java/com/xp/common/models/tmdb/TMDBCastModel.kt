package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One person of a TMDB credits list ("cast" or "crew"). gender follows TMDB: 1 female, 2 male,
 * 0 not set. profile_path is relative to TMDB's image base URL.
 */
data class TMDBCastModel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("known_for_department")
    var known_for_department: String? = null,
    @SerializedName("profile_path")
    var profile_path: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A 0/1 presence flag keeps a null gender apart from a real value.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(known_for_department)
        parcel.writeString(profile_path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TMDBCastModel> {
        override fun createFromParcel(parcel: Parcel): TMDBCastModel {
            return TMDBCastModel(parcel)
        }

        override fun newArray(size: Int): Array<TMDBCastModel?> {
            return arrayOfNulls(size)
        }
    }
}
