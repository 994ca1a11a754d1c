/*
 * Passes the file path to the downloads database's removeIfFileMissing and returns its Boolean
 * result unchanged.
 */
package com.xp.core.repository

class CheckFileDownload(
    private val repository: AppRepositoryImp,
    private val filePath: String
) {
    suspend operator fun invoke(): Boolean {
        return repository.downloadsDatabase.removeIfFileMissing(filePath)
    }
}
