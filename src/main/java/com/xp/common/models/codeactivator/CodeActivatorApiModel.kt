/*
 * Bundles API credentials with an optional activation code and MAC address, and writes all four
 * strings to a Parcel in the order they are declared.
 */
package com.xp.common.models.codeactivator

import android.os.Parcel
import android.os.Parcelable

data class CodeActivatorApiModel(
    var api_username: String,
    var api_password: String,
    var activation_code: String?,
    var mac_address: String?,
) : Parcelable {
    /**
     * The two credential properties cannot be null, so a null read from the parcel becomes an
     * empty string. activation_code and mac_address keep a null as null, and the reads follow the
     * order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(api_username)
        parcel.writeString(api_password)
        parcel.writeString(activation_code)
        parcel.writeString(mac_address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeActivatorApiModel> {
        override fun createFromParcel(parcel: Parcel): CodeActivatorApiModel {
            return CodeActivatorApiModel(parcel)
        }

        override fun newArray(size: Int): Array<CodeActivatorApiModel?> {
            return arrayOfNulls(size)
        }
    }

}
