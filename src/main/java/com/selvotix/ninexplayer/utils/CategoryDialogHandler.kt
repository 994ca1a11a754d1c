package com.selvotix.ninexplayer.utils

import com.xp.common.models.stream.CategoryModel

/** What the category list dialog reports when a row is picked (position may be -1). */
interface CategoryDialogHandler {
    fun onCategoryItemListener(model: CategoryModel, position: Int)
}
