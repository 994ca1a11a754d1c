/*
 * Starts one async movie-info fetch per model on the I/O dispatcher and appends each Deferred to a
 * shared list, which ApiRepositoryImpGetMovieInfo3 later awaits.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class ApiRepositoryImpGetMovieInfo2(
    private val models: List<StreamDataModel>,
    private val repository: ApiRepositoryImp,
    private val deferredList: ArrayList<Deferred<StreamDataModel?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        for (model in models) {
            val deferred = p1.async(
                repository.dispatcherProvider.ioDispatcher,
                block = ApiRepositoryImpGetMovieInfoDeferredResult1(repository, model)
            )
            // The list is changed in place, so it must not be awaited until this block has
            // returned.
            deferredList.add(deferred)
        }
    }
}
