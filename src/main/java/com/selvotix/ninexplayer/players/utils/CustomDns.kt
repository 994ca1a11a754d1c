package com.selvotix.ninexplayer.players.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class CustomDns : Dns {
    /**
     * Each hostname is resolved through the system resolver.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            // Get IP addresses for the hostname from the system resolver
            val ipAddresses = InetAddress.getAllByName(hostname).toList()

            // Ensure the addresses are associated with the provided hostname
            ipAddresses.map { ip -> InetAddress.getByAddress(hostname, ip.address) }
        } catch (e: Exception) {
            // Any failure is logged, then rethrown as UnknownHostException, which is the failure
            // type OkHttp expects from Dns.
            e.printStackTrace()
            throw UnknownHostException("Failed to resolve $hostname")
        }
    }
}
