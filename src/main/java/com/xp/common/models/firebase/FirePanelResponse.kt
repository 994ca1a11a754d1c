/*
 * Wraps the top-level "fields" object of a response, which Gson parses into a FirebaseDNS, and
 * parcels it behind a presence flag.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FirePanelResponse(
    @Expose
    @SerializedName("fields")
    var fields: FirebaseDNS? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FirebaseDNS.CREATOR.createFromParcel(
            parcel
        )
    )

    /**
     * Writes 0 for a null fields, or 1 followed by FirebaseDNS's own bytes. The parcel constructor
     * reads the same flag to decide whether to call FirebaseDNS.CREATOR at all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (fields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fields!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirePanelResponse> {
        override fun createFromParcel(parcel: Parcel): FirePanelResponse {
            return FirePanelResponse(parcel)
        }

        override fun newArray(size: Int): Array<FirePanelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
