/*
 * Holds server connection details read by Gson from keys such as url, port and https_port, and
 * carries them through Android Parcels. All five values are nullable Strings written with
 * writeString, which keeps null, so a missing JSON key comes back as null after the round trip.
 * The reader must take the values in the same order the writer puts them.
 */
package com.xp.common.models.log

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServerInfo(
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("port")
    var port: String? = null,
    @Expose
    @SerializedName("https_port")
    var httpsPort: String? = null,
    @Expose
    @SerializedName("server_protocol")
    var serverProtocol: String? = null,
    @Expose
    @SerializedName("rtmp_port")
    var rtmpPort: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(port)
        parcel.writeString(httpsPort)
        parcel.writeString(serverProtocol)
        parcel.writeString(rtmpPort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServerInfo> {
        override fun createFromParcel(parcel: Parcel): ServerInfo {
            // Arguments are positional, so this order must match the write order: url, port,
            // httpsPort, serverProtocol, rtmpPort.
            return ServerInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
