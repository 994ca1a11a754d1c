/*
 * Carries only the "dns" key as a StringValue. It uses the same parcel layout as the first slot of
 * Fields: a 0/1 flag, then the string.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FirebaseDNS(
    @SerializedName("dns")
    var dns: StringValue? = null
) : Parcelable {
    /**
     * The flag must be read first, because skipping it would shift the string read and every value
     * after it, so a null dns comes back as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(
            parcel
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dns == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dns!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseDNS> {
        override fun createFromParcel(parcel: Parcel): FirebaseDNS {
            return FirebaseDNS(parcel)
        }

        override fun newArray(size: Int): Array<FirebaseDNS?> {
            return arrayOfNulls(size)
        }
    }
}
