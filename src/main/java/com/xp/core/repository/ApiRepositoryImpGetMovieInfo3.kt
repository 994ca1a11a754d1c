/*
 * Waits for every pending movie-info fetch, drops the null results and, if any remain, rebuilds
 * the backdrop table and saves them into it.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal class ApiRepositoryImpGetMovieInfo3(
    private val deferredList: List<Deferred<StreamDataModel?>>,
    private val repository: ApiRepositoryImp
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(p1: CoroutineScope): Boolean {
        val localDataSource = repository.localDataSource
        val parsedList = deferredList.awaitAll().filterNotNullTo(ArrayList())
        // With no usable results, the existing backdrop table is left untouched; the block returns
        // true in both cases.
        if (parsedList.isNotEmpty()) {
            localDataSource.recreateBackDrop()
            localDataSource.saveStreams(
                parsedList,
                "backdrop",
                false
            )
        }
        return true
    }

}
