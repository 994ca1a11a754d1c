/*
 * Positive-button handler for the sort dialog: it clears the cached categories for the fragment's
 * type and then has the fragment fetch again.
 */
package com.selvotix.ninexplayer.fragments

import com.xp.core.interfaces.DialogPositiveCallBack
import com.xp.core.utils.singletons.LiveCatSingleton
import com.xp.core.utils.singletons.MoviesCatSingleton
import com.xp.core.utils.singletons.SeriesCatSingleton

class SortingPositiveCallback(
    private val fragment: OnlyCategoryFragment
) : DialogPositiveCallBack {
    override fun onPositiveClick() {
        when (fragment.type) {
            "movie" -> MoviesCatSingleton.clear()
            "series" -> SeriesCatSingleton.clear()
            "live" -> {
                // "live" nulls these two fields directly instead of calling a clear method.
                LiveCatSingleton.categories = null
                MoviesCatSingleton.cachedCategories = null
            }
            else -> MoviesCatSingleton.clear()
        }
        // fetchCategories only reads MoviesCatSingleton.categories for "movie", so after clearing,
        // each type goes to viewModel.loadAllCategories if that cache is now empty.
        fragment.fetchCategories()
    }
}
