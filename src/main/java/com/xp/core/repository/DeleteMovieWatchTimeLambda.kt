/*
 * Removes a recent-watch entry by episode id and duration and returns the resulting integer.
 */
package com.xp.core.repository

internal class DeleteMovieWatchTimeLambda(
    private val repository: AppRepositoryImp,
    private val episodeId: String,
    private val duration: String
) {
    suspend operator fun invoke(): Int {
        return repository.recentWatchDatabase.deleteRecentWatch(episodeId, duration)
    }
}
