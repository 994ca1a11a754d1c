/*
 * Supplies a Retrofit Callback for calls returning a nullable SingleEPGModel; neither handler
 * reads the response or the error.
 */
package com.xp.core.network

import com.xp.common.models.epg.SingleEPGModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TvArchiveCallback : Callback<SingleEPGModel?> {
    override fun onResponse(
        call: Call<SingleEPGModel?>,
        response: Response<SingleEPGModel?>,
    ) {
    }

    override fun onFailure(
        call: Call<SingleEPGModel?>,
        t: Throwable,
    ) {
    }
}
