/*
 * Holds one drawer entry and flattens it into a Parcel as an int icon, then the name, then the
 * enum constant's name. The constructor reads them back in that same order.
 */
package com.xp.common.models

import android.os.Parcel
import android.os.Parcelable

data class DrawerModel(
    var icon: Int,
    var name: String = "",
    var dId: DrawerItemIDs
) : Parcelable {
    /**
     * This must read in exactly the write order. A null string, or a name that matches no
     * constant, throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        DrawerItemIDs.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeString(dId.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawerModel> {
        override fun createFromParcel(parcel: Parcel): DrawerModel {
            return DrawerModel(parcel)
        }

        override fun newArray(size: Int): Array<DrawerModel?> {
            return arrayOfNulls(size)
        }
    }
}
