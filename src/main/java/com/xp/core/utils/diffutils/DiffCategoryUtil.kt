/*
 * Tells a list differ how CategoryModel entries compare. Two entries are the same item when their
 * categoryId matches, and they are unchanged only when categoryId, categoryName and categoryType
 * all match.
 */
package com.xp.core.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.xp.common.models.stream.CategoryModel

class DiffCategoryUtil : DiffUtil.ItemCallback<CategoryModel>() {
    override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
        return oldItem.categoryId == newItem.categoryId
                && oldItem.categoryName == newItem.categoryName
                && oldItem.categoryType == newItem.categoryType
    }

    override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }

}
