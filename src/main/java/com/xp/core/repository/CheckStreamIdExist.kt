/*
 * Returns false for a null stream without touching the database; otherwise asks the stream
 * database whether the stream exists under the given key.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel

class CheckStreamIdExist(
    private val stream: StreamDataModel?,
    private val repository: AppRepositoryImp,
    private val streamKey :String

) {
    suspend operator fun invoke(): Boolean {
        if(stream == null )return false
        return repository.streamDatabase.isStreamExists(stream,streamKey)
    }
}
