package com.xp.core.utils.speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads the speed-test service's client position and its server list, then sets [finished].
 * serverUrls maps a server's index to its upload URL; serverInfo to [lat, lon, name, country,
 * sponsor, id, host]. The service root is [BASE_URL]; the system property "speedtest.base.url"
 * points it at another server (a stand-in on this machine for tries and tests).
 */
class GetSpeedTestHandler : Thread() {
    val serverUrls = HashMap<Int, String>()
    val serverInfo = HashMap<Int, List<String>>()
    var selfLatitude = 0.0
    var selfLongitude = 0.0
    @Volatile var finished = false

    override fun run() {
        try {
            val base = System.getProperty("speedtest.base.url") ?: BASE_URL
            for (client in tags(read(base + "speedtest-config.php"), "client")) {
                selfLatitude = client["lat"]?.toDoubleOrNull() ?: 0.0
                selfLongitude = client["lon"]?.toDoubleOrNull() ?: 0.0
            }
            tags(read(base + "speedtest-servers-static.php"), "server").forEachIndexed { index, server ->
                serverUrls[index] = server["url"] ?: ""
                serverInfo[index] = listOf("lat", "lon", "name", "country", "sponsor", "id", "host").map { server[it] ?: "" }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set on every path; after a failure the lists hold what was read before it.
        finished = true
    }

    private fun read(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        return try {
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** The attributes of every <name .../> element in xml, in document order. */
    private fun tags(xml: String, name: String): List<Map<String, String>> =
        Regex("<$name\\s([^>]*)>").findAll(xml).map { tag ->
            Regex("(\\w+)=\"([^\"]*)\"").findAll(tag.groupValues[1]).associate { it.groupValues[1] to it.groupValues[2] }
        }.toList()

    companion object {
        const val BASE_URL = "https://www.speedtest.net/"
    }
}
