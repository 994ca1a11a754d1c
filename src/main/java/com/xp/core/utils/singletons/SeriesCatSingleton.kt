package com.xp.core.utils.singletons

object SeriesCatSingleton {
    var categories: ArrayList<Any>? = null

    var filteredCategories: ArrayList<Any>? = null

    /**
     * Both lists are reset to null, not to empty lists.
     */
    fun clear() {
        categories = null
        filteredCategories = null
    }
}
