/*
 * Holds a status, a message, three account strings, a url and two flags, and packs them into a
 * Parcel as six strings followed by two ints. createFromParcel reads the values back by position,
 * so the order in writeToParcel and the order of the constructor arguments must stay the same.
 */
package com.xp.common.models.codeactivator

import android.os.Parcel
import android.os.Parcelable

data class ActivationCodeModel(
    var status: String? = null,
    var msg: String? = null,
    var username: String? = null,
    var login: String? = null,
    var password: String? = null,
    var url: String? = null,
    var isSmartCodeActivator: Boolean = false,
    var isFailed: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(msg)
        parcel.writeString(username)
        parcel.writeString(login)
        parcel.writeString(password)
        parcel.writeString(url)
        // A Parcel here gets no booleans, so each flag is written as an int: 1 for true and 0 for
        // false.
        parcel.writeInt(if (isSmartCodeActivator) 1 else 0)
        parcel.writeInt(if (isFailed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationCodeModel> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeModel {
            // Each readInt() != 0 check turns any value other than zero into true, so a written 1
            // comes back as true and a written 0 comes back as false.
            return ActivationCodeModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActivationCodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
