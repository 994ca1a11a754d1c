/*
 * Reloads categories after the category-sort dialog is confirmed. It reads the saved sort setting
 * for the fragment's stream type. When that setting is "0", it first clears the cached categories
 * for live, series, or anything else (the movie cache). In every case it then asks the view model
 * to load all categories for that type.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton
import com.xp.database.DataBaseHelper
import com.xp.database.utils.getCategorySortKey

class HandleCatSortingCallBack(val fragment: StreamFragment) : DialogPositiveCallBack {
    override fun onPositiveClick() {
        val catSort = DataBaseHelper.getSortSetting(getCategorySortKey(fragment.streamType))
        if (catSort == "0") {
            when (fragment.streamType) {
                "live" -> {
                    LiveCatSingleton.categoryList = null
                }
                "series" -> {
                    SeriesCatSingleton.clear()
                }
                else -> {
                    MoviesCatSingleton.clear()
                }
            }
            fragment.viewModel.loadAllCategories(fragment.streamType)
        } else {
            fragment.viewModel.loadAllCategories(fragment.streamType)
        }
    }
}
