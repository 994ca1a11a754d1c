/*
 * Turns any Throwable into user-facing text. Retrofit HTTP failures get status-specific text,
 * wrapped with the code and a contact line. Other exceptions are matched by type instead.
 */
package com.xp.core.network.errors

import android.util.MalformedJsonException

import java.net.UnknownHostException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import unnamed.AppTitleFormatter

@Singleton
open class AppErrorHandler @Inject constructor() : ErrorHandler {


    /**
     * For non-HTTP throwables a null message becomes an empty string. The OutOfMemoryError branch
     * there is the JVM error and returns fixed text without the message.
     */
    override fun toErrorMessage(throwable: Throwable): String {

        if (throwable is HttpException) {
            // The when branches are tried in order, so 500 is matched before the 401..403 range.
            val responseCode = throwable.code()
            val message = when (responseCode) {
                500 -> AppTitleFormatter.formatErrorWithSuffix("Server Error: ", throwable.message(), ",")
                in 401..403 -> {
                    // Inside 401..403, a 402 falls to the else branch and gets the generic
                    // unexpected text.
                    when (responseCode) {
                        401 -> AppTitleFormatter.formatError("Unauthorized: ", throwable.message())
                        403 -> AppTitleFormatter.formatErrorWithSuffix("Access denied: ", throwable.message(), ",")
                        else -> AppTitleFormatter.formatError("Unexpected Error: ", throwable.message())
                    }
                }
                408 -> AppTitleFormatter.formatErrorWithSuffix("Request Time Out: ", throwable.message(), ",")
                400 -> AppTitleFormatter.formatError("Bad Request: ", throwable.message())
                // 404 ignores the server's reason text and returns fixed text that starts with a
                // space.
                404 -> " Invalid Login Credential,App not able connect your provider server."
                else -> AppTitleFormatter.formatError(
                    "Unexpected Error: ",
                    throwable.message()
                )
            }
            // For example, a 404 yields "Error:404," and then the fixed text and the contact line
            // on separate lines. Codes of zero or below return the message unwrapped.
            return if (responseCode > 0) "Error:$responseCode,\n$message\nPlease contact your service provider."
            else message
        } else {
            // Handle other exceptions
            return when (throwable) {
                is MalformedJsonException -> {
                    // Handle JSON parsing errors
                    AppTitleFormatter.formatErrorWithSuffix(
                        "Malformed JSON: The server returned an invalid JSON response. ",
                        throwable.message ?: "",
                        ", Please contact your service provider."
                    )
                }

                is UnknownHostException -> {
                    // Handle an unresolvable server host
                    AppTitleFormatter.formatErrorWithSuffix(
                        "Invalid Server Url: ",
                        throwable.message ?: "",
                        ", Please contact your service provider."
                    )
                }

                is OutOfMemoryError -> {
                    // Handle out of memory error
                    "Out of Memory: The device is running low on memory."
                }

                else -> {
                    // Handle generic error
                    AppTitleFormatter.formatErrorWithSuffix(
                        "Unknown Error: ",
                        throwable.message ?: "",
                        ", Please contact your service provider."
                    )
                }
            }
        }
    }
}
