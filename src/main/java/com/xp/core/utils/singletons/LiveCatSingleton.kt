package com.xp.core.utils.singletons

import com.xp.common.models.stream.CategoryModel

/**
 * Process-wide holder; it stays null until assigned.
 */
object LiveCatSingleton {
    var categories: ArrayList<CategoryModel>? = null

    /** The same list as [categories], under the names some callers use. */
    var cache: ArrayList<CategoryModel>? by this::categories
    var categoryList: ArrayList<CategoryModel>? by this::categories

    fun clear() {
        categories = null
    }
}
