/*
 * Resets the whole stream database through the helper's resetDatabase call.
 */
package com.xp.core.repository

internal class DropAllTableLambda(
    private val repository: AppRepositoryImp
) {
    suspend operator fun invoke() {
        repository.streamDatabase.resetDatabase()
    }
}
