/*
 * Holds the cast and crew lists read from the JSON fields of those names, and flattens both into a
 * Parcel so the object can move between Android components. writeToParcel emits cast then crew.
 * The Parcel constructor reads them back in that same order through TMDBCastModel.CREATOR.
 */
package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TMDBCastResponse(
    @SerializedName("cast")
    val castList: ArrayList<TMDBCastModel>? = null,
    @SerializedName("crew")
    val crewList: ArrayList<TMDBCastModel>? = null
)  :Parcelable {
    // Each list: presence flag, then size, then the models written one after another
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size tells how many models follow; an empty list writes size 0 and reads back as
            // an empty list, not null.
            val size = parcel.readInt()
            ArrayList<TMDBCastModel>(size).apply {
                repeat(size) { add(TMDBCastModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<TMDBCastModel>(size).apply {
                repeat(size) { add(TMDBCastModel.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val castList = castList
        if (castList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(castList.size)
            for (model in castList) {
                model.writeToParcel(parcel, flags)
            }
        }
        val crewList = crewList
        if (crewList == null) {
            parcel.writeInt(0)
            // The 0 flag is already written, so returning early leaves a stream the constructor
            // reads as a null crew list.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(crewList.size)
        for (model in crewList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<TMDBCastResponse> {
        override fun createFromParcel(parcel: Parcel): TMDBCastResponse {
            return TMDBCastResponse(parcel)
        }

        override fun newArray(size: Int): Array<TMDBCastResponse?> {
            return arrayOfNulls(size)
        }
    }
}
