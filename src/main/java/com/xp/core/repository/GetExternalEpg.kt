/*
 * Gets EPG listings from epgHelper and turns a null result into an empty list.
 */
package com.xp.core.repository

import com.xp.common.models.epg.EpgListing
import com.xp.common.models.stream.StreamDataModel

suspend fun AppRepositoryImp.getExternalEpg(epgChannelId: Int, streamDataModel: StreamDataModel): ArrayList<EpgListing> {
    return epgHelper.getEpgListings(epgChannelId, streamDataModel) ?: ArrayList()
}
