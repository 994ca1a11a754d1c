/*
 * Stores one saved profile as nine values and passes it between Android components as a Parcel.
 * writeToParcel writes the values in constructor order and CREATOR.createFromParcel reads them
 * back in that same order, so adding, removing or reordering a property means changing both
 * methods together.
 */
package com.xp.common.models.log

import android.os.Parcel
import android.os.Parcelable

data class MultiUserDBModel(
    var name: String = "",
    var userid: String = "-1",
    var p1: String = "",
    var p2: String = "",
    var p3: String = "",
    var type: String = "xtream code api",
    var pin: String? = null,
    var image: String? = null,
    var isPasswordVisible: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(userid)
        parcel.writeString(p1)
        parcel.writeString(p2)
        parcel.writeString(p3)
        parcel.writeString(type)
        parcel.writeString(pin)
        parcel.writeString(image)
        // The flag travels as an int: true becomes 1 and false becomes 0, and the reader maps any
        // nonzero value back to true.
        parcel.writeInt(if (isPasswordVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiUserDBModel> {
        override fun createFromParcel(parcel: Parcel): MultiUserDBModel {
            return MultiUserDBModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultiUserDBModel?> {
            return arrayOfNulls(size)
        }
    }

}
