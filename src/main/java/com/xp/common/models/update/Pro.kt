/*
 * Holds two permission flags, isAllow defaulting to true and otherAllow to false, and parcels each
 * one as an int.
 */
package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

data class Pro(var isAllow: Boolean = true, var otherAllow: Boolean = false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAllow) 1 else 0)
        parcel.writeInt(if (otherAllow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pro> {
        override fun createFromParcel(parcel: Parcel): Pro {
            // Reads the two ints in write order; nonzero means true, so the written 1 and 0 turn
            // back into the original flags.
            return Pro(
                parcel.readInt()!= 0,
                parcel.readInt()!= 0
            )
        }

        override fun newArray(size: Int): Array<Pro?> {
            return arrayOfNulls(size)
        }
    }
}
