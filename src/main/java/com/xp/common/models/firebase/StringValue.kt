/*
 * Holds one text under the "stringValue" JSON key and parcels it as a single string. writeString
 * and readString carry null through, so an absent value stays null after unparceling.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StringValue(
    @Expose
    @SerializedName("stringValue")
    var stringValue: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Gives the same text a data class would generate, for example StringValue(stringValue=abc),
     * or StringValue(stringValue=null) when empty.
     */
    override fun toString(): String {
        return "StringValue(stringValue=$stringValue)"
    }

    companion object CREATOR : Parcelable.Creator<StringValue> {
        override fun createFromParcel(parcel: Parcel): StringValue {
            return StringValue(parcel)
        }

        override fun newArray(size: Int): Array<StringValue?> {
            return arrayOfNulls(size)
        }
    }
}
