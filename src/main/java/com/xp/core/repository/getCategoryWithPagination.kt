/*
 * Returns the category list for "movie", "live" or "series" by the same steps as getAllCategory. A
 * non-empty per-type singleton cache is served as is, or with an "All" entry of id "-1" put at the
 * front of a copy when addAllOption asks for one and none exists. On a miss, the list is read from
 * the stream database, passed to addDefaultCategories with the four hidden flags, cached and
 * returned. No page number or size is taken, so the whole list comes back.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton

suspend fun AppRepositoryImp.getCategoryWithPagination(
    categoryType: String,
    addAllOption: Boolean
): ArrayList<CategoryModel> {
    // Unknown types get null and so skip both the cache read and the cache write.
    val cached = when (categoryType) {
        "movie" -> MoviesCatSingleton.categories
        "live" -> LiveCatSingleton.categories
        "series" -> SeriesCatSingleton.categories
        else -> null
    }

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
        return cached
    }

    val isAllCatHidden = isCategoryHidden(categoryType, "all")
    val isUnCatHidden = isCategoryHidden(categoryType, "un")
    val isRecentCatHidden = isCategoryHidden(categoryType, "recent")
    val isFavoritesCatHidden = isCategoryHidden(categoryType,
        "fav"
    )

    // The list stored and returned below is this same object, the one addDefaultCategories was
    // given.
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
