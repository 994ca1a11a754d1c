/*
 * Describes one profile item and parcels its fields in declaration order. The two nullable
 * non-string fields are guarded by a presence flag.
 */
package com.xp.common.models

import android.os.Parcel
import android.os.Parcelable

data class ProfileFragmentModel(
    var id: Int = 0,
    var itemId: String = "",
    var name: String = "",
    var icon: Int? = null,
    var type: String? = null,
    var dns: String = "",
    var viewType: ProfileAdapterType? = null,
) : Parcelable {
    /**
     * Each read mirrors writeToParcel. For icon and viewType a flag int is read first, where 0
     * means null, and only then the value. The type field uses readString, which can return null
     * directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ProfileAdapterType.valueOf(
            parcel.readString()!!
        )
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(itemId)
        parcel.writeString(name)
        // Writes 0 for null, or 1 followed by the value. For example, icon 7 becomes the ints 1,
        // 7.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon!!)
        }
        parcel.writeString(type)
        parcel.writeString(dns)
        // The viewType is stored by constant name, so FULL_VIEW goes out as 1 followed by the
        // string "FULL_VIEW".
        if (viewType==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(viewType!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileFragmentModel> {
        override fun createFromParcel(parcel: Parcel): ProfileFragmentModel {
            return ProfileFragmentModel(parcel)
        }

        override fun newArray(size: Int): Array<ProfileFragmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
