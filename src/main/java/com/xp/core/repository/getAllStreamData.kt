/*
 * Fetches all matching streams straight from the stream database, with no cache and no paging.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel

suspend fun AppRepositoryImp.getAllStreamData(
    streamType: String,
    categoryId: String,
    keyword: String,
    sortBy: String
): ArrayList<StreamDataModel> {
    return streamDatabase.getStreams(streamType, categoryId, keyword, sortBy)
}
