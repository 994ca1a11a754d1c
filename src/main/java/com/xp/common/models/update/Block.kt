/*
 * Carries two required strings, a flag that defaults to true and a string that defaults to empty,
 * and parcels them in declaration order.
 */
package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

data class Block(
    var p3: String,
    var disableModelName: String,
    var disableEmulator:Boolean=true,
    var demoP:String="",
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p3)
        parcel.writeString(disableModelName)
        // The flag is written as an int, with true as 1 and false as 0; the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (disableEmulator) 1 else 0)
        parcel.writeString(demoP)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Block> {
        override fun createFromParcel(parcel: Parcel): Block {
            // Each !! throws if a string reads back as null. writeToParcel only writes non-null
            // properties, so a parcel it produced reads back cleanly.
            return Block(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Block?> {
            return arrayOfNulls(size)
        }
    }

}
