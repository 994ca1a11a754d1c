/*
 * Finds a download record by passing downloadId to findByStreamId.
 */
package com.xp.core.repository

import com.xp.common.models.files.FileModel

suspend fun AppRepositoryImp.getFileDownload(downloadId: String): FileModel? {
    return downloadsDatabase.findByStreamId(downloadId)
}
