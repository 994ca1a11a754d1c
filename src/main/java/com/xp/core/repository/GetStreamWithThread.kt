/*
 * Picks the source of a stream list from the category id: "-4" returns recent watches, "-3"
 * queries getStreams with the type "favourite", and any other id queries that category with the
 * given content type.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel

suspend fun getStreamWithThread(
    repository: AppRepositoryImp,
    catId: String,
    contentType: String,
    searchText: String?
): ArrayList<StreamDataModel> =
    if (catId != "-4") {
        if (catId == "-3") {
            repository.streamDatabase
                .getStreams(catId, "favourite", searchText, "")
        } else {
            repository.streamDatabase.getStreams(catId, contentType, searchText, "")
        }
    } else {
        repository.getRecentWatch(contentType)
    }
