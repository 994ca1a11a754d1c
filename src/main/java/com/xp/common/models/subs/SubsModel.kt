/*
 * Describes one subscription plan offer and makes it Parcelable by hand. Equality and hashing
 * depend only on basePlanId, so models with the same base plan match in sets and lookups whatever
 * their price or purchase state. writeToParcel and createFromParcel must handle the eleven fields
 * in the same order, with the two booleans stored as ints.
 */
package com.xp.common.models.subs

import android.os.Parcel
import android.os.Parcelable

data class SubsModel(
    var subsName: String? = null,
    var type: String = "subs",
    var formattedPrice: String = "0.0",
    var billingPeriod: String? = null,
    var recurrenceMode: Int = 0,
    var duration: String? = null,
    var status: String? = null,
    var basePlanId: String? = null,
    var offerToken: String? = null,
    var isPurchased: Boolean = false,
    var isVisible: Boolean = false
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SubsModel
        return basePlanId == other.basePlanId
    }

    // Consistent with equals, which only compares basePlanId
    override fun hashCode(): Int = basePlanId.hashCode()

    /**
     * This order is the parcel format, so a new field must go at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subsName)
        parcel.writeString(type)
        parcel.writeString(formattedPrice)
        parcel.writeString(billingPeriod)
        parcel.writeInt(recurrenceMode)
        parcel.writeString(duration)
        parcel.writeString(status)
        parcel.writeString(basePlanId)
        parcel.writeString(offerToken)
        parcel.writeInt(if (isPurchased) 1 else 0)
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubsModel> {
        override fun createFromParcel(parcel: Parcel): SubsModel {
            // Arguments are positional and follow the write order; type and formattedPrice use !!
            // because they were written from non-null properties.
            return SubsModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0, // isPurchased
                parcel.readInt() != 0  // isVisible
            )
        }

        override fun newArray(size: Int): Array<SubsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubsModel> = Creator()
    }
}
