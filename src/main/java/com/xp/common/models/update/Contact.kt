/*
 * Holds ten contact strings, some required and some defaulting to empty, and parcels them as ten
 * strings in declaration order.
 */
package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    var email: String,
    var telegram: String,
    var telegramGroup: String,
    var wAppChannel: String,
    var youtubeLink: String="",
    var skype: String,
    var phone: String="",
    var insta: String="",
    var fb: String="",
    var website: String="",

): Parcelable {

    /**
     * createFromParcel relies on this order. Adding or moving a field must be mirrored there, or
     * values land in the wrong properties; swapping telegram and telegramGroup here would swap
     * them on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(telegram)
        parcel.writeString(telegramGroup)
        parcel.writeString(wAppChannel)
        parcel.writeString(youtubeLink)
        parcel.writeString(skype)
        parcel.writeString(phone)
        parcel.writeString(insta)
        parcel.writeString(fb)
        parcel.writeString(website)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            // Arguments are positional, so the tenth read fills website. All ten are non-null
            // types, so !! fails fast on a null string instead of building a partial contact.
            return Contact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of empty slots for Parcelable array unmarshalling.
         */
        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }


}
