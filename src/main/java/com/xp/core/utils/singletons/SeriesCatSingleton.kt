package com.xp.core.utils.singletons

import com.xp.common.models.stream.CategoryModel
import com.xp.common.models.stream.StreamDataModel

object SeriesCatSingleton {
    var categories: ArrayList<CategoryModel>? = null

    var filteredCategories: ArrayList<CategoryModel>? = null

    /** The recently added series shown on the home screen. */
    var recentlyAdded: ArrayList<StreamDataModel>? = null

    /**
     * Both lists are reset to null, not to empty lists.
     */
    fun clear() {
        categories = null
        filteredCategories = null
    }
}
