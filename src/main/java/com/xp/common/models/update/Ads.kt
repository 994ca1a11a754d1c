package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

/**
 * Ad unit ids and ad switches of the update feed.
 */
data class Ads(
    var adBannerId: String = "",
    var adIntersId: String = "",
    var isAdAllowOtherStoreApp: Boolean = false,
    var isTvAd: Boolean = false,
    var fullAds: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adBannerId)
        parcel.writeString(adIntersId)
        // Booleans are written as 1 or 0; the reader takes any non-zero as true.
        parcel.writeInt(if (isAdAllowOtherStoreApp) 1 else 0)
        parcel.writeInt(if (isTvAd) 1 else 0)
        parcel.writeInt(if (fullAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ads> {
        override fun createFromParcel(parcel: Parcel): Ads {
            // Reads go in write order. The !! holds because both strings are non-null properties.
            return Ads(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Ads?> {
            return arrayOfNulls(size)
        }
    }
}
