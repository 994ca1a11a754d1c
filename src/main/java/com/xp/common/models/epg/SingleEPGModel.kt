/*
 * Wraps the programme listings found under the epg_listings key of a JSON response.
 */
package com.xp.common.models.epg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SingleEPGModel(
    @Expose
    @SerializedName("epg_listings")
    var epgListings: ArrayList<EpgListing>? = null
) : Serializable
