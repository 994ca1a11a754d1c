/*
 * Asks the recent-watch database whether the given series counts as watched.
 */
package com.xp.core.repository

internal class CheckWatchEpisodeLambda(
    private val repository: AppRepositoryImp,
    private val seriesId: Int?
) {
    suspend operator fun invoke() = repository.recentWatchDatabase.isEpisodeWatched(seriesId)
}
