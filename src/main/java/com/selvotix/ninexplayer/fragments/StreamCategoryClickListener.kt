package com.selvotix.ninexplayer.fragments

import com.selvotix.ninexplayer.adapters.CategoriesListDialogAdapter
import com.selvotix.ninexplayer.utils.CategoryDialogHandler
import com.xp.common.models.stream.CategoryModel
import com.xp.database.SharedPreferencesHandler

/**
 * Keeps the fragment for clicks from CategoriesListDialogAdapter's list.
 */
class StreamCategoryClickListener(val fragment: StreamFragment) : CategoriesListDialogAdapter.ItemClickListener,
    CategoryDialogHandler {

    /**
     * Selects the category on the fragment and, unless the category list is turned off (it is on
     * when never written), scrolls that list to it.
     */
    override fun onCategoryItemListener(model: CategoryModel, position: Int) {
        fragment.onCategorySelected(model)
        if (SharedPreferencesHandler.getBoolean("isStreamFragmentShowCategory", true)) {
            fragment.scrollToCategory()
        }
    }
}
