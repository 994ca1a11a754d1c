/*
 * Clears the in-memory backdrop cache and then has the stream database recreate its backdrop
 * table.
 */
package com.xp.core.repository

import com.xp.core.utils.singletons.BackDropSingleton

internal class DropBackDropTableLambda(
    private val repository: AppRepositoryImp
) {
    suspend operator fun invoke() {
        BackDropSingleton.backdrops = null
        repository.streamDatabase.recreateBackDrop()
    }
}
