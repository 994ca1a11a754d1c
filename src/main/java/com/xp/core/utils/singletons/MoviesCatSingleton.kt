package com.xp.core.utils.singletons

import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel

/**
 * Process-wide holder of the movie categories and the recently added movies; both stay null
 * until assigned.
 */
object MoviesCatSingleton {
    var categories: ArrayList<CategoryModel>? = null

    /** The same list as [categories], under the names some callers use. */
    var cache: ArrayList<CategoryModel>? by this::categories
    var cachedCategories: ArrayList<CategoryModel>? by this::categories
    var cachedData: ArrayList<CategoryModel>? by this::categories

    /** The recently added movies shown on the home screen. */
    var recentlyAdded: ArrayList<StreamDataModel>? = null

    fun clear() {
        categories = null
    }
}
