/*
 * Holds three nullable strings and lets them travel in an Android Parcel, which writes them and
 * reads them back in one fixed order.
 */
package com.xp.common.models

import android.os.Parcel
import android.os.Parcelable

data class Terms(
    var pack: String? = null,
    var p3: String? = null,
    var p0: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            // Reads pack, p3 and then p0, the order writeToParcel writes them in; a null that was
            // written comes back as null.
            return Terms(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pack)
        parcel.writeString(p3)
        parcel.writeString(p0)
    }
}
