/*
 * Probes an M3U address with an HTTP POST and treats it as valid when the server answers with any
 * status from 200 to 406, so a 404 still counts. Any exception, such as a malformed URL or a
 * timeout, yields false.
 */
package com.xp.core.repository

import com.xp.common.utils.extensions.logDebugMessage

import java.net.HttpURLConnection
import java.net.URL

internal suspend fun LogRepositoryImp.validateM3u(url: String): Boolean {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection

        connection.instanceFollowRedirects = true
        // Setup HttpURLConnection
        connection.connectTimeout = 30 * 1000
        connection.readTimeout = 30 * 1000
        connection.requestMethod = "POST"

        connection.doOutput = true
        connection.doInput = true

        // Disconnecting in finally releases the connection even when connect or responseCode
        // throws.
        val responseCode = try {
            connection.connect()
            connection.responseCode
        } finally {
            connection.disconnect()
        }
        //Getting Response Code from server
        if (responseCode in 200..406) {

            true
        } else {

            false
        }
    } catch (e: Exception) {
        logDebugMessage("Google", e.toString())
        false
    }
}
