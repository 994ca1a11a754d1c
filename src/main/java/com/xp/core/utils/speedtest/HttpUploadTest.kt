package com.xp.core.utils.speedtest

import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts blocks of data to the server's upload URL [fileUrl] for up to [TEST_SECONDS] seconds.
 * [averageSpeed] follows the upload in Mbit/s; [uploadSpeed] is the rate over the whole test,
 * set when it [finished].
 */
class HttpUploadTest : Thread() {
    var fileUrl: String? = null
    var uploadSpeed = 0.0
    @Volatile var finished = false
    @Volatile private var uploadedBytes = 0L
    private var startTime = 0L

    fun averageSpeed(): Double {
        val seconds = (System.currentTimeMillis() - startTime) / 1000.0
        return if (startTime == 0L || seconds <= 0) 0.0 else uploadedBytes * 8 / 1_000_000.0 / seconds
    }

    override fun run() {
        startTime = System.currentTimeMillis()
        val block = ByteArray(150 * 1024)
        try {
            while (System.currentTimeMillis() - startTime < TEST_SECONDS * 1000) {
                val conn = URL(fileUrl).openConnection() as HttpURLConnection
                try {
                    conn.doOutput = true
                    conn.requestMethod = "POST"
                    conn.connectTimeout = 10_000
                    conn.readTimeout = 10_000
                    conn.outputStream.use { it.write(block) }
                    if (conn.responseCode != HttpURLConnection.HTTP_OK) break
                } finally {
                    conn.disconnect()
                }
                uploadedBytes += block.size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        uploadSpeed = averageSpeed()
        finished = true
    }

    companion object {
        const val TEST_SECONDS = 8
    }
}
