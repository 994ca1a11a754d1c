/*
 * Passes type, category id and includeHidden straight to the stream database's category query,
 * uncached.
 */
package com.xp.core.repository

import com.xp.common.models.stream.CategoryModel

suspend fun AppRepositoryImp.getCategory(
    streamType: String,
    categoryId: String,
    includeHidden: Boolean
): ArrayList<CategoryModel> {
    return streamDatabase.getCategories(streamType, categoryId, includeHidden)
}
