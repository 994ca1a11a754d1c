/*
 * Holds an optional Fields value that Gson fills from the JSON key fields, and carries it across
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must stay in step, since the leading
 * int decides whether any nested bytes follow.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class User(
    @Expose
    @SerializedName("fields")
    var fields: Fields? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nested parcelable
        val fields = this.fields
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fields.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // A read of 0 gives null and consumes nothing more; any other value hands the
            // remaining bytes to Fields.CREATOR.
            return User(if (parcel.readInt() == 0) null else Fields.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
