package com.xp.common.models.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The panel's "user_info" object of a player_api login. A login is accepted when auth is 1 and
 * status is "Active". Panels send most values as text, some as numbers; Gson reads either into
 * the String fields. exp_date and created_at are Unix seconds, exp_date may be null.
 */
data class UserInfo(
    @Expose
    @SerializedName("username")
    var username: String? = null,
    @Expose
    @SerializedName("password")
    var password: String? = null,
    @Expose
    @SerializedName("auth")
    var auth: Int? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("exp_date")
    var expDate: String? = null,
    @Expose
    @SerializedName("is_trial")
    var isTrial: String? = null,
    @Expose
    @SerializedName("active_cons")
    var activeCons: String? = null,
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null,
    @Expose
    @SerializedName("max_connections")
    var maxConnections: String? = null
) : Parcelable {

    /**
     * auth is preceded by a 0/1 presence flag, so a null auth reads back as null, not 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
        val auth = this.auth
        if (auth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auth)
        }
        parcel.writeString(status)
        parcel.writeString(expDate)
        parcel.writeString(isTrial)
        parcel.writeString(activeCons)
        parcel.writeString(createdAt)
        parcel.writeString(maxConnections)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // Arguments are evaluated left to right, so the reads follow the write order.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
