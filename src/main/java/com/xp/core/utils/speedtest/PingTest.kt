package com.xp.core.utils.speedtest

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * A utility class that performs a Ping test.
 */
class PingTest : Thread() {

    var host: String? = null
    var count = 0

    /**
     * Get the last latency
     * @return latency in ms
     */
    @Volatile var latency = 0.0

    /**
     * Get the last averageRtt
     * @return averageRtt in ms
     */
    var averageRtt = 0.0

    /**
     * Get if the test is completed/finished
     */
    @Volatile var finished = false

    override fun run() {
        var process: Process? = null
        var stdInput: BufferedReader? = null
        try {
            // host must be set before start(); a null host throws here and the catch below absorbs
            // it.
            val builder = ProcessBuilder(
                "ping", "-c$count", host!!
            )
            builder.redirectErrorStream(true)
            process = builder.start()
            stdInput = BufferedReader(InputStreamReader(process.inputStream))
            var readLine: String
            // Reads the output until the "rtt " summary line
            do {
                readLine = stdInput.readLine()
                if (readLine.contains("icmp_seq")) {
                    val values = readLine.split(" ").toTypedArray()
                    // For "... icmp_seq=1 ttl=57 time=12.3 ms", the second-to-last token is
                    // "time=12.3", which gives 12.3.
                    latency =
                        values[values.size - 2].replace("time=", "").toDouble()
                }
            } while (!readLine.startsWith("rtt "))
            val averageRttString = readLine.split("/").toTypedArray()
            // For "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms", index 4 of the "/" split is
            // "12.3", the average.
            averageRtt = averageRttString[4].toDouble()
            process.waitFor()
            stdInput.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                stdInput?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        // Set on every path; after a failure, latency and averageRtt keep their earlier values.
        finished = true
    }
}
