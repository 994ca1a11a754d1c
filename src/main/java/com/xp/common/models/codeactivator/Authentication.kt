/*
 * Gson fills this object from an authentication reply, where every field is nullable and the JSON
 * key pwd goes into password.
 */
package com.xp.common.models.codeactivator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Authentication() : Parcelable {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("pwd")
    var password: String? = null

    @SerializedName("login")
    var login: String? = null

    @SerializedName("url")
    var url: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a single marker int goes into the parcel, and none of the fields are written.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Authentication> {
        override fun createFromParcel(parcel: Parcel): Authentication {
            // Reads the marker int so the parcel position matches what writeToParcel wrote, then
            // returns a new instance whose fields are all null.
            parcel.readInt()
            return Authentication()
        }

        override fun newArray(size: Int): Array<Authentication?> {
            return arrayOfNulls(size)
        }
    }

}
