package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One entry of a TMDB "genres" list.
 */
data class GenreModel(
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenreModel> {
        override fun createFromParcel(parcel: Parcel): GenreModel {
            return GenreModel(parcel)
        }

        override fun newArray(size: Int): Array<GenreModel?> {
            return arrayOfNulls(size)
        }
    }
}
