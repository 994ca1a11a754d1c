/*
 * Hands a fetched stream list to repository.saveStream under id, passing isRefreshingRequired
 * through unchanged. The result is whatever saveStream returns.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import java.util.ArrayList

internal class HitApiStreamDataWithSaveReference(
    private val repository: ApiRepositoryImp
) {
    suspend operator fun invoke(
        id: String,
        data: ArrayList<StreamDataModel>,
        isRefreshingRequired: Boolean,
    ) = repository.saveStream(data, id, isRefreshingRequired)
}
