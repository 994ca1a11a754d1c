package com.selvotix.ninexplayer.players.utils

import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class CustomDns : Dns {
    /**
     * Every hostname resolves to the same two addresses; the system resolver is never asked.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        return try {
            // Get IP addresses from Cloudflare and Google
            val ipAddresses = listOf(
                InetAddress.getByName("1.1.1.1"), // Cloudflare's IP address
                InetAddress.getByName("8.8.8.8")  // Google's IP address
            )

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
