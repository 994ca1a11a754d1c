/*
 * Turns the result of a playlist URL check into a Boolean for an optional callback. A network
 * failure reports false, and a response reports true when its status is from 200 to 406, e.g. 302
 * gives true and 500 gives false. A null callback ignores both.
 */
package com.xp.core.utils.helpers

import com.xp.common.utils.extensions.logDebugMessage
import com.xp.core.interfaces.BooleanCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ValidateM3uWithHttpsCallback(val callback: BooleanCallback?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        callback?.onResult(false)
        logDebugMessage(
            "chrome cast ====>  ",
            "Unable to cast,please try again"
        )

    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // Closing first does not affect the checks below, which use only the status code already
        // held by the response.
        response.close()
        if (response.isSuccessful) {
            callback?.onResult(true)
        } else {
            callback?.onResult(response.code in 200..406)
        }
    }

}
