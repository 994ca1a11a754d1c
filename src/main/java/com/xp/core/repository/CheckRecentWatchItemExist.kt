/*
 * Returns whether the recent-watch database reports an entry for the given item id and item type.
 */
package com.xp.core.repository

class CheckRecentWatchItemExist(
    private val repository: AppRepositoryImp,
    private val itemId: String,
    private val itemType:String,

    ) {
    suspend operator fun invoke(): Boolean {
        return repository.recentWatchDatabase.hasRecentWatch(itemId,itemType)
    }
}
