/*
 * Wraps the "results" array of a search response and makes it Parcelable. The list is written with
 * the same flag, size and elements layout used by TMDBInfoModel, and each entry is read back
 * through TMDBInfoModel's Parcel constructor.
 */
package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TMDBSearchResponse(
    @SerializedName("results")
    val result: ArrayList<TMDBInfoModel>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) {
                ArrayList<TMDBInfoModel>().apply {
                    for (i in 0 until parcel.readInt()) {
                        // Each element consumes exactly the fields its TMDBInfoModel.writeToParcel
                        // wrote, so the next element starts right after it.
                        add(TMDBInfoModel(parcel))
                    }
                }
            } else {
                null
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only flag 0 and is read back as null. An empty list writes 1 and 0
        // and is read back as an empty list.
        result?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { res ->
                res.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TMDBSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TMDBSearchResponse {
            return TMDBSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<TMDBSearchResponse?> {
            return arrayOfNulls(size)
        }
    }

}
