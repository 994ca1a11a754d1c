/*
 * Carries one person's details, filled from JSON by Gson field names, and lets Android pass the
 * object between components as a Parcelable. writeToParcel and the Parcel constructor form a pair:
 * fields go out and come back in one fixed sequence. An int flag of 0 or 1 comes before each
 * nullable number and before the images object. CREATOR rebuilds instances from that stream.
 */
package com.xp.common.models.tmdb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TMDBCastPersonResponse(
    @SerializedName("biography")
    var biography: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("known_for_department")
    var knownForDepartment: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("place_of_birth")
    var placeOfBirth: String? = null,
    @SerializedName("popularity")
    var popularity: Double? = null,
    @SerializedName("profile_path")
    var profilePath: String? = null,
    @SerializedName("images")
    var images: Images? = Images(),
    var personImages: String? = null,
    @SerializedName("deathday")
    var deathday: String? = null
) : Parcelable {
    /** The person's profile image paths, comma-separated, as the person screen's image list shows them. */
    val also_known_as: String?
        get() = personImages

    /**
     * A missing birthday becomes an empty string, so callers always get a non-null value; no date
     * parsing happens here.
     */
    val formattedBirthday: String
        get() = birthday.orEmpty()

    val formattedDeathday: String
        get() = deathday.orEmpty()

    /**
     * Kotlin evaluates these arguments left to right, so the reads follow writeToParcel's order
     * exactly; adding, removing or reordering a field on only one side makes every later read land
     * on the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * gender and popularity can't be written as null, so each gets a presence flag first; for
     * example, gender 2 writes 1 then 2, while a null gender writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(biography)
        parcel.writeString(birthday)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        parcel.writeString(knownForDepartment)
        parcel.writeString(name)
        parcel.writeString(placeOfBirth)
        if (popularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(popularity!!)
        }
        parcel.writeString(profilePath)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images?.writeToParcel(parcel, flags)
        }
        parcel.writeString(personImages)
        parcel.writeString(deathday)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TMDBCastPersonResponse> {
            override fun createFromParcel(parcel: Parcel): TMDBCastPersonResponse {
                return TMDBCastPersonResponse(parcel)
            }

            override fun newArray(size: Int): Array<TMDBCastPersonResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
