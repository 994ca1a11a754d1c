/*
 * A configuration record for app versions and updates. Gson fills it from JSON, using the keys
 * named in @SerializedName and the property names for the rest, and it is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order. Each nullable Int or nested object is written after an int presence
 * flag, and the list is written after its length.
 */
package com.xp.common.models.update

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Default values apply when a constructor argument is left out. The unannotated properties from
 * isAppUpdateAvailable onward still map to JSON keys that match their Kotlin names.
 */
data class AppVersionModel(
    @SerializedName("apkUrl")
    var apkUrl: String? = null,
    @SerializedName("storeUrl")
    var storeUrl: String? = null,
    @SerializedName("versionName")
    var versionName: String = "",
    @SerializedName("versionCode")
    var versionCode: Int = 1,
    @SerializedName("updateType")
    var updateType: Int? = null,
    @SerializedName("allowCheckAppVersion")
    var allowCheckAppVersion: Boolean = false,
    @SerializedName("allowCheckUpdate")
    var allowCheckUpdate: Boolean = false,
    @SerializedName("allowAppVersion")
    var allowAppVersion: ArrayList<Int> = ArrayList(),
    @SerializedName("dns")
    var dns: String? = null,
    @SerializedName("isAllowOtherStoreInstall")
    var isAllowOtherStoreInstall: Boolean = true,
    @SerializedName("subtitle")
    var subT: String = "",
    @SerializedName("tc")
    var tc: String = "",
    @SerializedName("pp")
    var pp: String = "",
    var isAppUpdateAvailable: Boolean = false,
    var isAppVersionSupported: Boolean = true,
    var downloadType: String = "PlayStore",
    var downloadApk: String = "",
    var contact: Contact? = null,
    var pro: Pro? = null,
    var appE: AppE? = null,
    var ads: Ads? = null,
    var appInfo: AppInfo? = null,
    var block: Block? = null,
) : Parcelable {
    /**
     * A Parcel has no field tags, so this reader depends only on position. Adding or moving a
     * property means changing this method and writeToParcel the same way.
     */
    companion object CREATOR : Parcelable.Creator<AppVersionModel> {
        override fun createFromParcel(parcel: Parcel): AppVersionModel {
            val apkUrl = parcel.readString()
            val storeUrl = parcel.readString()
            // versionName is a non-null property, so the writer always writes a string here. The
            // !! turns a null read, which would mean the stream is out of step, into an immediate
            // exception.
            val versionName = parcel.readString()!!
            val versionCode = parcel.readInt()
            // A flag of 0 means null, and nothing more is read. Otherwise the next int is the
            // value. For example, updateType = 3 is written as 1 then 3, and null is written as 0
            // alone.
            val updateType = if (parcel.readInt() == 0) null else parcel.readInt()
            val allowCheckAppVersion = parcel.readInt() != 0
            val allowCheckUpdate = parcel.readInt() != 0
            // The length comes before the elements. For example, [120, 121] is written as 2, 120,
            // 121, so this loop reads exactly that many ints.
            val allowAppVersionSize = parcel.readInt()
            val allowAppVersion = ArrayList<Int>(allowAppVersionSize)
            for (i in 0 until allowAppVersionSize) {
                allowAppVersion.add(parcel.readInt())
            }
            val dns = parcel.readString()
            val isAllowOtherStoreInstall = parcel.readInt() != 0
            val subT = parcel.readString()!!
            val tc = parcel.readString()!!
            val pp = parcel.readString()!!
            val isAppUpdateAvailable = parcel.readInt() != 0
            val isAppVersionSupported = parcel.readInt() != 0
            val downloadType = parcel.readString()!!
            val downloadApk = parcel.readString()!!
            // This is the same presence-flag pattern. The nested CREATOR reads only what that
            // type's writeToParcel wrote, which leaves the parcel positioned at the next flag.
            val contact = if (parcel.readInt() == 0) {
                null
            } else {
                Contact.CREATOR.createFromParcel(parcel)
            }
            val pro = if (parcel.readInt() == 0) {
                null
            } else {
                Pro.CREATOR.createFromParcel(parcel)
            }
            val appE = if (parcel.readInt() == 0) {
                null
            } else {
                AppE.CREATOR.createFromParcel(parcel)
            }
            val ads = if (parcel.readInt() == 0) {
                null
            } else {
                Ads.CREATOR.createFromParcel(parcel)
            }
            val appInfo = if (parcel.readInt() == 0) {
                null
            } else {
                AppInfo.CREATOR.createFromParcel(parcel)
            }
            val block = if (parcel.readInt() == 0) {
                null
            } else {
                Block.CREATOR.createFromParcel(parcel)
            }

            // The arguments are positional and follow the constructor order. Swapping two
            // arguments of the same type, such as tc and pp, would still compile but would mix up
            // their values.
            return AppVersionModel(
                apkUrl, storeUrl, versionName, versionCode, updateType, allowCheckAppVersion,
                allowCheckUpdate, allowAppVersion, dns, isAllowOtherStoreInstall, subT, tc, pp,
                isAppUpdateAvailable, isAppVersionSupported, downloadType, downloadApk, contact, pro,
                appE, ads, appInfo, block
            )
        }

        override fun newArray(size: Int): Array<AppVersionModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkUrl)
        parcel.writeString(storeUrl)
        parcel.writeString(versionName)
        parcel.writeInt(versionCode)
        if (null == updateType) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because updateType is a mutable property, so Kotlin cannot
            // smart-cast it after the null check.
            parcel.writeInt(updateType!!)
        }
        parcel.writeInt(if (allowCheckAppVersion) 1 else 0)
        parcel.writeInt(if (allowCheckUpdate) 1 else 0)
        // An empty list writes only 0, and the reader then creates an empty ArrayList.
        parcel.writeInt(allowAppVersion.size)
        for (i in 0 until allowAppVersion.size) {
            parcel.writeInt(allowAppVersion[i])
        }
        parcel.writeString(dns)
        parcel.writeInt(if (isAllowOtherStoreInstall) 1 else 0)
        parcel.writeString(subT)
        parcel.writeString(tc)
        parcel.writeString(pp)
        parcel.writeInt(if (isAppUpdateAvailable) 1 else 0)
        parcel.writeInt(if (isAppVersionSupported) 1 else 0)
        parcel.writeString(downloadType)
        parcel.writeString(downloadApk)
        // A 1 flag is followed by the nested object's own fields, and the same flags value is
        // passed down.
        if (null == contact) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contact!!.writeToParcel(parcel, flags)
        }
        if (null == pro) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pro!!.writeToParcel(parcel, flags)
        }
        if (null == appE) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appE!!.writeToParcel(parcel, flags)
        }
        if (null == ads) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ads!!.writeToParcel(parcel, flags)
        }
        if (null == appInfo) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appInfo!!.writeToParcel(parcel, flags)
        }
        if (null == block) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            block!!.writeToParcel(parcel, flags)
        }
    }
}
