/*
 * Splits a parsed M3U stream list by streamType into movie, series and live groups and builds one
 * CategoryModel per distinct category name. It then stores the categories and each non-empty group
 * through addCategories and addAllStreamData. Any type other than "movie" or "series", null
 * included, counts as live.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel

internal suspend fun AppRepositoryImp.handleM3uListFilter(streamsList: ArrayList<StreamDataModel>): Boolean {
    val allStreamsList = streamsList
    val moviesStreamsList = ArrayList<StreamDataModel>()
    val seriesStreamsList = ArrayList<StreamDataModel>()
    val liveStreamsList = ArrayList<StreamDataModel>()
    val categories = ArrayList<CategoryModel>()
    // Keyed on name only: the first stream seen for a name sets the category's id and type.
    // Streams ("Sports", live) then ("Sports", movie) give one category typed live, and all null
    // names share the "" category.
    val allCategories = HashSet<String>()
    for (i in allStreamsList.indices) {
        val categoryName = allStreamsList[i].categoryName ?: ""
        val streamType = allStreamsList[i].streamType
        if (!allCategories.contains(categoryName)) {
            allCategories.add(categoryName)
            val categoryModel = CategoryModel()
            categoryModel.categoryName = categoryName
            categoryModel.categoryId = allStreamsList[i].categoryId ?: ""
            categoryModel.categoryType = streamType
            categories.add(categoryModel)
        }
        if (streamType == "movie") {
            moviesStreamsList.add(allStreamsList[i])
        } else if (streamType == "series") {
            seriesStreamsList.add(allStreamsList[i])
        } else {
            liveStreamsList.add(allStreamsList[i])
        }
    }
    addCategories(categories, "xtream code m3u", false)
    if (moviesStreamsList.isNotEmpty()) {
        addAllStreamData(moviesStreamsList, "movie", true)
    }

    if (seriesStreamsList.isNotEmpty()) {
        addAllStreamData(seriesStreamsList, "series", true)
    }

    if (liveStreamsList.isNotEmpty()) {
        addAllStreamData(liveStreamsList, "live", true)
    }

    // The result does not depend on the add calls, so callers always get true.
    return true
}
