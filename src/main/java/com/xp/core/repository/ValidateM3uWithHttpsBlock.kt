/*
 * Starts an asynchronous OkHttp GET for the address, sent with the stored user agent, and hands
 * the outcome to ValidateM3uWithHttpsCallback. A failure while building or enqueuing the request
 * reports false to the callback directly.
 */
package com.xp.core.repository

import com.xp.core.interfaces.BooleanCallback
import com.xp.core.utils.helpers.ValidateM3uWithHttpsCallback
import com.xp.database.SharedPreferencesHandler

import okhttp3.OkHttpClient
import okhttp3.Request

internal fun LogRepositoryImp.validateM3uWithHttps(url: String, callback: BooleanCallback?) {
    try {
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", SharedPreferencesHandler.getUserAgent())
            .build()
        val call = okHttpClient.newCall(request)
        call.enqueue(ValidateM3uWithHttpsCallback(callback))
    } catch (oex: OutOfMemoryError) {
        oex.printStackTrace()
        callback?.onResult(false)
    } catch (e: Exception) {
        e.printStackTrace()
        callback?.onResult(false)
    }
}
