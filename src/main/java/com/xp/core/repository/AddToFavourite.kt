/*
 * Saves one stream into the "favourite" section by wrapping it in a single-item list, then clears
 * the cached categories for that stream's type.
 */
package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel
import com.xp.core.utils.CommonUtils

class AddToFavourite(private val stream: StreamDataModel, private val repository: AppRepositoryImp) {
    suspend operator fun invoke() {
        val arrayList = ArrayList<StreamDataModel>()
        arrayList.add(stream)
        repository.streamDatabase.saveStreams(arrayList, "favourite", false)
        CommonUtils.clearCategoryCache(stream.streamType)
    }
}
