/*
 * Holds an activation-code response that Gson fills from the JSON keys result, message and
 * logindetails, and passes it between Android components as a Parcelable. The parcel constructor
 * reads the fields in the same order that writeToParcel writes them, so both must change together.
 */
package com.xp.common.models.codeactivator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CodeActivatorResponseModel(
    @SerializedName("result") var result: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("logindetails") var loginDetails: ActivationCodeLoginDetailModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ActivationCodeLoginDetailModel::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(message)
        parcel.writeParcelable(loginDetails, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CodeActivatorResponseModel> {
        override fun createFromParcel(parcel: Parcel): CodeActivatorResponseModel = CodeActivatorResponseModel(parcel)
        override fun newArray(size: Int): Array<CodeActivatorResponseModel?> = arrayOfNulls(size)
    }
}
