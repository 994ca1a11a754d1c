/*
 * Combines an optional UserInfo and an optional ServerInfo, read by Gson from the user_info and
 * server_info keys, and carries both through Android Parcels. Each value is written as an int flag
 * followed, only when the flag is 1, by its own parcel data; the reader checks each flag in the
 * same order before calling the matching CREATOR.
 */
package com.xp.common.models.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAuthModelClass(
    @Expose
    @SerializedName("user_info")
    var userInfo: UserInfo? = null,
    @Expose
    @SerializedName("server_info")
    var serverInfo: ServerInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested parcelable is preceded by a presence flag
        val userInfo = this.userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        val serverInfo = this.serverInfo
        if (serverInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serverInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthModelClass> {
        override fun createFromParcel(parcel: Parcel): UserAuthModelClass {
            return UserAuthModelClass(
                if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ServerInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UserAuthModelClass?> {
            return arrayOfNulls(size)
        }
    }
}
