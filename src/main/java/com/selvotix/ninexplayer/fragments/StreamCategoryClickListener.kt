package com.selvotix.ninexplayer.fragments

import com.selvotix.ninexplayer.adapters.CategoriesListDialogAdapter

/**
 * Keeps the fragment for clicks from CategoriesListDialogAdapter's list.
 */
class StreamCategoryClickListener(val fragment: StreamFragment) : CategoriesListDialogAdapter.ItemClickListener
