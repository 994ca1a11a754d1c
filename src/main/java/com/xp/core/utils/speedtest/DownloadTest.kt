package com.xp.core.utils.speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the test images under [fileUrl] (a server folder ending in "/") until they are done
 * or [timeout] seconds have passed. [averageSpeed] follows the download in Mbit/s and [maxSpeed]
 * is the highest it reached; [downloadSpeed] is the rate over the whole test, set when it [finished].
 */
class DownloadTest : Thread() {
    var fileUrl: String? = null
    var startTime = 0L
    var elapsedTime = 0.0
    var downloadedBytes = 0
    var downloadSpeed = 0.0
    @Volatile var averageSpeed = 0.0
    @Volatile var maxSpeed = 0.0
    @Volatile var finished = false
    var timeout = 15
    var connection: HttpURLConnection? = null

    override fun run() {
        startTime = System.currentTimeMillis()
        val buffer = ByteArray(10240)
        try {
            loop@ for (size in listOf(350, 500, 750, 1000, 1500, 2000, 2500, 3000, 3500, 4000)) {
                val conn = URL("${fileUrl}random${size}x$size.jpg").openConnection() as HttpURLConnection
                connection = conn
                conn.connectTimeout = timeout * 1000
                conn.readTimeout = timeout * 1000
                if (conn.responseCode != HttpURLConnection.HTTP_OK) { conn.disconnect(); continue }
                conn.inputStream.use { input ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        downloadedBytes += read
                        update()
                        if (elapsedTime >= timeout) { conn.disconnect(); break@loop }
                    }
                }
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        update()
        downloadSpeed = averageSpeed
        finished = true
    }

    private fun update() {
        elapsedTime = (System.currentTimeMillis() - startTime) / 1000.0
        if (elapsedTime > 0) averageSpeed = downloadedBytes * 8 / 1_000_000.0 / elapsedTime
        maxSpeed = maxOf(maxSpeed, averageSpeed)
    }
}
