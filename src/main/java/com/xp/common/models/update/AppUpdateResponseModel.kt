/*
 * Holds an update response that Gson fills from the JSON keys url, status_code, success and data,
 * and lets it be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: three strings, an int flag, then the nested
 * model.
 */
package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppUpdateResponseModel(

    @SerializedName("url")
    var url: String?=null,

    @SerializedName("status_code")
    var status_code: String?=null,

    @SerializedName("success")
    var success: String?=null,

    @SerializedName("data")
    var data: AppVersionModel?=null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(status_code)
        parcel.writeString(success)
        // presence flag, then the nested model's own fields
        val data = data
        if (data == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppUpdateResponseModel> {
        override fun createFromParcel(parcel: Parcel): AppUpdateResponseModel {
            // Reads fields in write order. A 0 flag yields null data and reads nothing more; any
            // other value hands the rest of the parcel to the nested creator.
            return AppUpdateResponseModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AppVersionModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AppUpdateResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
