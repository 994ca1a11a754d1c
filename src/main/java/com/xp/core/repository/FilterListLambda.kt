package com.xp.core.repository

import com.xp.common.models.stream.StreamDataModel

internal class FilterListLambda(
    private val query: String,
    originalList: ArrayList<StreamDataModel>
) {
    private val allList = originalList

    suspend operator fun invoke(): ArrayList<StreamDataModel> {
        val list = ArrayList<StreamDataModel>()
        // Match on the lowercased name, the name as is, or the channel number
        allList.forEach {
            // A null name becomes empty, so it matches only by number or on an empty query.
            var name = it.name ?: ""
            // An empty query matches every item.
            if (name.lowercase().contains(query.lowercase()) || name.contains(query) || it.num.toString().contains(query)) {
                list.add(it)
            }
        }
        return list
    }
}
