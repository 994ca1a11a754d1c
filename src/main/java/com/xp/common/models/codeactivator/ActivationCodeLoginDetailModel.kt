/*
 * Carries a nullable username and password that Gson fills from JSON keys of the same names, and
 * lets them pass through an Android Parcel.
 */
package com.xp.common.models.codeactivator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivationCodeLoginDetailModel(
    @SerializedName("username") var username: String? = null,
    @SerializedName("password") var password: String? = null
) : Parcelable {
    /**
     * Reads username and then password, the order writeToParcel writes them in. CREATOR calls this
     * constructor, so if the order changes here it must change in writeToParcel too.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivationCodeLoginDetailModel> {
        override fun createFromParcel(parcel: Parcel): ActivationCodeLoginDetailModel {
            return ActivationCodeLoginDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<ActivationCodeLoginDetailModel?> {
            return arrayOfNulls(size)
        }
    }

}
