/*
 * Holds one integer under the "integerValue" JSON key and parcels it with writeValue and
 * readValue, which tag the value's type so that a null integer survives the round trip.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IntegerValue(
    @Expose
    @SerializedName("integerValue")
    var integerValue: Int? = 0
) : Parcelable {
    /**
     * The as? cast gives null when the stored value is not an Int, so a written null comes back as
     * null rather than the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(integerValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntegerValue> {
        override fun createFromParcel(parcel: Parcel): IntegerValue {
            return IntegerValue(parcel)
        }

        override fun newArray(size: Int): Array<IntegerValue?> {
            return arrayOfNulls(size)
        }
    }
}
