/*
 * Stores an app name and a package name. It round-trips them through a Parcel as two strings, with
 * the app name first.
 */
package com.xp.common.models

import android.os.Parcel
import android.os.Parcelable

data class ExternalPlayerModelClass(
    var appName: String = "",
    var packageName: String = ""
) : Parcelable {
    /**
     * The read order must mirror writeToParcel. The !! makes a null string in the parcel throw a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(packageName)
    }

    /**
     * Returning zero declares that no file descriptors are held.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExternalPlayerModelClass> {
        override fun createFromParcel(parcel: Parcel): ExternalPlayerModelClass {
            return ExternalPlayerModelClass(parcel)
        }

        override fun newArray(size: Int): Array<ExternalPlayerModelClass?> {
            return arrayOfNulls(size)
        }
    }
}
