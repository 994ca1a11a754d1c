package com.xp.core.repository

import android.content.Context

import com.xp.common.models.stream.CategoryModel
import com.xp.common.utils.extensions.logObject
import com.xp.core.R
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.SharedPreferencesHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.getCategoryDefault

internal class AppRepositoryImp( private val context: Context) : AppRepository {
    override suspend fun getFilterCategory(
            categoryType: String,
            enableAll: Boolean,
    ): ArrayList<CategoryModel>? = withContext(Dispatchers.IO) {
        val unCategoryName = context.getString(R.string.uncategorized)
        val favName = context.getString(R.string.fav)
        val all = context.getString(R.string.all)
        var counts: Int
        val ifHideUncategory: Boolean
        val ifHideFav: Boolean
        val ifhideRecentWatch: Boolean

        var recentWatchName = context.getString(R.string.recent_watch)
        val configModel = ArrayList<CategoryModel>()
        try {
            var getCategory: ArrayList<CategoryModel>? = null

            when (categoryType) {
                "series" -> {
                    // Only a non-empty cached list counts as a hit; the non-empty check and the
                    // assignment each call the getter.
                    if (SeriesCatSingleton.getCategories()?.isNotEmpty() == true) {
                        getCategory = SeriesCatSingleton.getCategories()
                    }
                }

                "live" -> {
                    if (LiveCatSingleton.getCategories()?.isNotEmpty() == true) {
                        getCategory = LiveCatSingleton.getCategories()
                    }
                }

                "movie" -> {
                    if (MoviesCatSingleton.getCategories()?.isNotEmpty() == true) {
                        getCategory = MoviesCatSingleton.getCategories()
                    }
                }
            }
            // Cached categories are returned as they are
            if (!getCategory.isNullOrEmpty()) {
                return@withContext getCategory
            }
            // With item counts hidden, every default category is kept, including empty ones.
            // Otherwise a count above 0 is kept, -1 means the count is not yet known and is looked
            // up, and 0 or any other negative is dropped. For example, counts 5, -1 and 0, where
            // the lookup returns 3, keep two entries with counts 5 and 3.
            if (SharedPreferencesHandler.isHideItemCounts()) {
                configModel.addAll(
                    getCategoryDefault(this@AppRepositoryImp, categoryType, categoryType) as ArrayList<CategoryModel>
                )
            } else {
                val getCategory2 =
                    getCategoryDefault(this@AppRepositoryImp, categoryType, categoryType) as ArrayList<CategoryModel>
                for (item in getCategory2) {
                    if (item.count > 0) {
                        configModel.add(item)
                    } else if (item.count == -1) {
                        counts = getTotalCounts(item.categoryId, categoryType, categoryType)
                        if (counts > 0) {
                            item.count = counts
                            configModel.add(item)
                        }
                    }
                }
            }
            when (categoryType) {
                "series" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategorySeriesEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchSeries", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavSeries", false)
                }

                "live" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategoryLiveEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchLive", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavLive", false)
                }

                "movie" -> {
                    ifHideUncategory = SharedPreferencesHandler.getBoolean("hideUnCategoryMovieEnable", false)
                    ifhideRecentWatch = SharedPreferencesHandler.getBoolean("hideRecentWatchMovie", false)
                    ifHideFav = SharedPreferencesHandler.getBoolean("hideFavMovie", false)
                }

                "playlist" -> {
                    ifHideUncategory = false
                    ifhideRecentWatch = false
                    ifHideFav = false
                }
                else -> {
                    // Unrecognised types never show uncategorized, favourites or recent watch.
                    ifHideUncategory = true
                    ifhideRecentWatch = true
                    ifHideFav = true
                }

            }

            if (!ifHideUncategory) {
                // The id -2 marks uncategorized; it is added only when its total is above zero.
                counts = getTotalCounts("-2", categoryType, categoryType)
                if (counts > 0) {
                    val sticker = CategoryModel()
                    sticker.categoryName = unCategoryName
                    sticker.count = counts
                    sticker.categoryId = "-2"
                    configModel.add(sticker)
                }
            }
            // Null is returned before favourites, recent watch and All are added, so a type whose
            // only entries would be those synthetic ones yields null.
            if (configModel.isNullOrEmpty())
                return@withContext null

            if (categoryType == "series" || categoryType == "live_category" || categoryType == "live"
                || categoryType == "movie"
            ) {
                // Each synthetic entry is inserted at index 0, so later ones go in front. The
                // final order is All, recent watch, favourites, then the regular categories, with
                // uncategorized last.
                if (!ifHideFav) {
                    counts = getTotalCounts("-3", "favourite", categoryType)
                    if (counts > 0) {
                        val myFav = CategoryModel()
                        myFav.categoryName = favName
                        myFav.count = counts
                        myFav.categoryId = "-3"
                        configModel.add(0, myFav)
                    }
                }
            }

            if (categoryType == "live" || categoryType == "movie" || categoryType == "series") {
                if (!ifhideRecentWatch) {
                    val recentCounts = countRecentWatchItems(categoryType)
                    if (recentCounts > 0) {
                        val recentWatchTab = CategoryModel()
                        recentWatchTab.categoryName = recentWatchName
                        recentWatchTab.count = recentCounts
                        // The synthetic entries use ids -1 (All), -2 (uncategorized), -3
                        // (favourites) and -4 (recent watch).
                        recentWatchTab.categoryId = "-4"
                        configModel.add(0, recentWatchTab)
                    }
                }
            }

            if (enableAll) {
                val sticker = CategoryModel()
                sticker.categoryName = all
                sticker.categoryId = "-1"
                // The cache is written only when enableAll is true, and before the All entry is
                // inserted.
                when (categoryType) {
                    "series" -> {
                        SeriesCatSingleton.setCategories(configModel)
                        if (!SharedPreferencesHandler.getBoolean("hideAllSeriesCat", false)) {
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }

                    "live" -> {
                        LiveCatSingleton.setCategories(configModel)
                        if (!SharedPreferencesHandler.getBoolean("hideAllLiveCat", false)) {
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }

                    "movie" -> {
                        MoviesCatSingleton.setCategories(configModel)
                        if (!SharedPreferencesHandler.getBoolean("hideAllMovieCat", false)) {
                            sticker.count =
                                getTotalCounts("-1", categoryType, categoryType)
                            configModel.add(0, sticker)
                        }
                    }
                    "playlist_category" -> {}
                    "playlist" -> {

                    }

                    else -> {
                        // Types not listed get an All entry whose count is never set.
                        configModel.add(0, sticker)
                    }
                }
            }

            return@withContext configModel
        } catch (e: Exception) {
            // Any failure returns null, the same result as having no categories.
            e.printStackTrace()
            logObject(this, e.cause.toString())
            // Called when exception occurs while getting data
            return@withContext null
        }
    }
}
