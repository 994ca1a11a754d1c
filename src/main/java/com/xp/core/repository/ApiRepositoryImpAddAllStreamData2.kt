/*
 * Saves a list of streams into the local table named by the stream type as a coroutine block,
 * optionally emptying that table first so the new list replaces the old rows.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import kotlinx.coroutines.CoroutineScope

internal class ApiRepositoryImpAddAllStreamData2(
    private val streamType: String,
    private val clearBeforeAdd: Boolean,
    private val repository: ApiRepositoryImp,
    private val streams: ArrayList<StreamDataModel>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope): Boolean {
        val localDataSource = repository.localDataSource
        val type = streamType
        // The backdrop table is never dropped before saving
        if (type != "backdrop" && clearBeforeAdd) {
            localDataSource.dropTable(type)
        }
        // The Boolean result is whatever saveStreams reports; dropping the table does not affect
        // it.
        return localDataSource.saveStreams(streams, type, false)
    }
}
