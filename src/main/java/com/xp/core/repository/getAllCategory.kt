/*
 * Returns the category list for the "movie", "live" or "series" type. It is served from a per-type
 * singleton cache when that cache holds a non-empty list. Otherwise it is read from the stream
 * database, passed to addDefaultCategories and stored back into the cache.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton

suspend fun AppRepositoryImp.getAllCategory(categoryType: String, addAllOption: Boolean): ArrayList<CategoryModel> {
    // Any other type yields null here, so it always goes to the database and is never cached.
    val cached = when (categoryType) {
        "movie" -> MoviesCatSingleton.categories
        "live" -> LiveCatSingleton.categories
        "series" -> SeriesCatSingleton.categories
        else -> null
    }

    // An empty cached list counts as a miss and triggers a reload.
    if (!cached.isNullOrEmpty()) {
        if (addAllOption) {
            // "-1" is the id of the synthetic "All" category
            var found: CategoryModel? = null
            for (cat in cached) {
                if (cat.categoryId == "-1") {
                    found = cat
                    break
                }
            }
            if (found == null) {
                // Inserts into a copy, so the cached list is left as it was for later callers.
                val withAll = ArrayList(cached)
                withAll.add(0, CategoryModel().apply {
                    categoryName = "All"
                    this.categoryType = categoryType
                    categoryId = "-1"
                })
                return withAll
            }
        }
        // This is the same object held in the singleton, so changes the caller makes to it also
        // show up in the cache.
        return cached
    }

    val isAllCatHidden = isCategoryHidden(categoryType, "all")
    val isUnCatHidden = isCategoryHidden(categoryType, "un")
    val isRecentCatHidden = isCategoryHidden(categoryType, "recent")
    val isFavoritesCatHidden = isCategoryHidden(categoryType, "fav")

    // The four hidden flags above are read before this query and handed to addDefaultCategories
    // along with addAllOption.
    val categoryList: ArrayList<CategoryModel> = streamDatabase.getCategories(categoryType, categoryType, true)

    addDefaultCategories(
        categoryList,
        categoryType,
        isFavoritesCatHidden,
        isUnCatHidden,
        isRecentCatHidden,
        isAllCatHidden,
        addAllOption
    )

    when (categoryType) {
        "movie" -> MoviesCatSingleton.categories = categoryList
        "live" -> LiveCatSingleton.categories = categoryList
        "series" -> SeriesCatSingleton.categories = categoryList
    }
    return categoryList
}
