/*
 * Holds one record's fields as Gson parses them. Each JSON key maps to a small wrapper object
 * (StringValue, BooleanValue or IntegerValue) rather than to a bare value, and the whole record
 * can travel through an Android Parcel. The parcel constructor and writeToParcel mirror each other
 * property by property, so the data is read back in exactly the order it was written. Adding,
 * removing or reordering a property means changing both in step.
 */
package com.xp.common.models.firebase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fields(
    @SerializedName("dns")
    var dns: StringValue? = null,
    @SerializedName("status")
    var status: StringValue? = null,
    @SerializedName("p_name")
    var pName: StringValue? = null,
    @SerializedName("pEnd")
    var pEnd: StringValue? = null,
    @SerializedName("p3")
    var p3: StringValue? = null,
    @SerializedName("mobAdId")
    var mobAdId: StringValue? = null,
    @SerializedName("fbAdId")
    var fbAdId: StringValue? = null,
    @SerializedName("app_sort")
    var appSort: StringValue? = null,
    @SerializedName("isGoogleLol")
    var isGoogleLol: BooleanValue? = null,
    @SerializedName("isMediation")
    var isMediation: BooleanValue? = null,
    @SerializedName("IsImmediateUpdate")
    var IsImmediateUpdate: IntegerValue? = null

) : Parcelable {
    /**
     * Rebuilds a Fields from a parcel written by writeToParcel. For each of the eight StringValue
     * slots, an int flag of 0 means null; otherwise the StringValue body follows at once. The last
     * three slots use readParcelable, with this class's loader resolving the stored class name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(Fields::class.java.classLoader),
        parcel.readParcelable(Fields::class.java.classLoader),
        parcel.readParcelable(Fields::class.java.classLoader)
    )

    /**
     * Writes the slots in constructor order. For example, dns = StringValue("a") writes 1 and then
     * "a", while a null dns writes only 0, so no class name is stored for these eight.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (dns == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            dns!!.writeToParcel(parcel, flags)
        }
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }
        if (pName == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pName!!.writeToParcel(parcel, flags)
        }
        if (pEnd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pEnd!!.writeToParcel(parcel, flags)
        }
        if (p3 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            p3!!.writeToParcel(parcel, flags)
        }
        if (mobAdId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mobAdId!!.writeToParcel(parcel, flags)
        }
        if (fbAdId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fbAdId!!.writeToParcel(parcel, flags)
        }
        if (appSort == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            appSort!!.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class name and handles null by itself, so these three need
        // no manual flag, but the reader must use readParcelable for the same slots.
        parcel.writeParcelable(isGoogleLol, flags)
        parcel.writeParcelable(isMediation, flags)
        parcel.writeParcelable(IsImmediateUpdate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the class exposes the static CREATOR field that Parcel needs to
     * rebuild instances and allocate arrays.
     */
    companion object CREATOR : Parcelable.Creator<Fields> {
        override fun createFromParcel(parcel: Parcel): Fields {
            return Fields(parcel)
        }

        override fun newArray(size: Int): Array<Fields?> {
            return arrayOfNulls(size)
        }
    }
}
