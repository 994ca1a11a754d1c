package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

/**
 * App identity values of the update feed (package name, app name, keys and name parts). Each is
 * stored only when present, so every field may be null.
 */
data class AppE(
    var pkgn: String? = null,
    var appN: String? = null,
    var pk1: String? = null,
    var pk2: String? = null,
    var pk3: String? = null,
    var n1: String? = null,
    var n2: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgn)
        parcel.writeString(appN)
        parcel.writeString(pk1)
        parcel.writeString(pk2)
        parcel.writeString(pk3)
        parcel.writeString(n1)
        parcel.writeString(n2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppE> {
        override fun createFromParcel(parcel: Parcel): AppE {
            // Reads go in write order; a null written above reads back as null.
            return AppE(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppE?> {
            return arrayOfNulls(size)
        }
    }
}
