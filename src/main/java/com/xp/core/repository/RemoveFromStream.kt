/*
 * Deletes a user's stream from the stream database, by seriesId for series and streamId for other
 * types, after clearing that type's category cache.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.CommonUtils

internal suspend fun AppRepositoryImp.removeFromStream(stream: StreamDataModel, userId: String): Boolean {
    val fetchId = if (stream.streamType == "series") stream.seriesId else stream.streamId
    CommonUtils.clearCategoryCache(stream.streamType)
    return streamDatabase.deleteStream(fetchId, stream.streamType, userId)
}
