package com.selvotix.ninexplayer.players.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class CustomHttpDataSourceFactory {

    class CreateFactoryCustomDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return try {
                // Literal IP strings are parsed without a network query. The hostname is ignored,
                // and the returned addresses carry no hostname.
                listOf(InetAddress.getByName("1.1.1.1"), InetAddress.getByName("8.8.8.8"))
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                throw UnknownHostException("Failed to resolve $hostname")
            }
        }
    }

}
