package com.selvotix.ninexplayer.players.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class CustomHttpDataSourceFactory {

    class CreateFactoryCustomDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return try {
                // The hostname is resolved through the system resolver,
                // and all of its addresses are returned.
                InetAddress.getAllByName(hostname).toList()
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                throw UnknownHostException("Failed to resolve $hostname")
            }
        }
    }

}
