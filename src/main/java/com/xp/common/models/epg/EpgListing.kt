/*
 * Holds one programme listing whose annotated fields are filled by Gson from JSON keys, plus
 * unannotated fields such as isExternalEpg, startT, endT and progress. Instances cross Android
 * component boundaries as a Parcelable. writeToParcel and the Parcel constructor must handle
 * fields in the same order and with the same types, because a Parcel stores no field names.
 */
package com.xp.common.models.epg

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Lint expects a CREATOR field, and the companion object named CREATOR below supplies it as a
 * static field.
 */
@SuppressLint("ParcelCreator")
data class EpgListing(


    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("epg_id")
    var epgId: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("lang")
    var lang: String? = null,
    @Expose
    @SerializedName("start")
    var start: String? = null,

    @Expose
    @SerializedName("stop")
    var stop: String? = null,
    @Expose
    @SerializedName("end")
    var end: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("channel_id")
    var channelId: String? = null,

    @Expose
    @SerializedName("start_timestamp")
    var startTimestamp: Long = 0L,

    @Expose
    @SerializedName("stop_timestamp")
    var stopTimestamp: Long = 0,
    @Expose
    @SerializedName("has_archive")
    var hasArchive: Int? = null,
    var isExternalEpg: Boolean = false,
    var externalStartTimeStamp: Long = 0,
    var externalStopTimeStamp: Long = 0,
    var startT: String? = null,
    var endT: String? = null,
    var progress: Int = 0
) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel wrote them. A field added to only one
     * side would shift every later read, so each following field would receive its neighbour's
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        // a presence flag precedes the archive value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(epgId)
        parcel.writeString(title)
        parcel.writeString(lang)
        parcel.writeString(start)
        parcel.writeString(stop)
        parcel.writeString(end)
        parcel.writeString(description)
        parcel.writeString(channelId)
        parcel.writeLong(startTimestamp)
        parcel.writeLong(stopTimestamp)
        // For null, only the flag 0 is written. For a value, 1 is written and then the value, so
        // hasArchive = 1 becomes the ints 1, 1, and the reader consumes one or two ints to match.
        if (hasArchive == null){
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            hasArchive?.let { parcel.writeInt(it) }
        }
        // The Boolean is stored as 1 or 0, and the reader maps any nonzero int back to true.
        parcel.writeInt(if(isExternalEpg) 1 else 0)
        parcel.writeLong(externalStartTimeStamp)
        parcel.writeLong(externalStopTimeStamp)
        parcel.writeString(startT)
        parcel.writeString(endT)
        parcel.writeInt(progress)
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpgListing> {
        override fun createFromParcel(parcel: Parcel): EpgListing {
            return EpgListing(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<EpgListing?> {
            return arrayOfNulls(size)
        }
    }

}
