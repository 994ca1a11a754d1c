/*
 * Holds folder details in a data class and flattens them into an Android Parcel so instances can
 * pass between components. The secondary constructor must read the fields in exactly the order
 * writeToParcel writes them: three strings, the Int count, then two strings. The companion CREATOR
 * rebuilds objects through that constructor.
 */
package com.selvotix.ninexplayer.ndplayer.models

import android.os.Parcel
import android.os.Parcelable

data class FolderModel(
    var folderName: String = "",
    var folderPath: String = "",
    var folderId: String = "",
    var totalItem: Int = 0,
    var completePath: String = "",
    var type: String = ""

) : Parcelable {

    /**
     * Each non-null assertion throws if a string slot reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(folderName)
        parcel.writeString(folderPath)
        parcel.writeString(folderId)
        parcel.writeInt(totalItem)
        parcel.writeString(completePath)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FolderModel> {
        override fun createFromParcel(parcel: Parcel): FolderModel {
            return FolderModel(parcel)
        }

        override fun newArray(size: Int): Array<FolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
