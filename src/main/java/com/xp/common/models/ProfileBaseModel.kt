/*
 * Groups a named list of DrawerModel entries. It parcels them as the name, then the item count,
 * then each item in turn.
 */
package com.xp.common.models

import android.os.Parcel
import android.os.Parcelable

data class ProfileBaseModel(
    var name: String = "",
    var items: ArrayList<DrawerModel> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<DrawerModel>().apply {
            // Reads the count written by writeToParcel, then rebuilds that many items. For a count
            // of 3, three DrawerModel reads follow the name.
            repeat(parcel.readInt()) {
                add(DrawerModel.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(items.size)
        // Each item writes inline into the same parcel, so no per-item length or class name is
        // stored.
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileBaseModel> {
        override fun createFromParcel(parcel: Parcel): ProfileBaseModel {
            return ProfileBaseModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileBaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
