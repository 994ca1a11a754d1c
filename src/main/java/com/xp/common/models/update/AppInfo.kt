package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

/**
 * Package name, app name and TMDB key of the update feed; each may be missing.
 */
data class AppInfo(
    var pkgn: String? = null,
    var appN: String? = null,
    var tmKey: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgn)
        parcel.writeString(appN)
        parcel.writeString(tmKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            // Reads go in write order: pkgn, appN, tmKey.
            return AppInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }
}
