package com.selvotix.ninexplayer.utils

import android.app.Dialog
import com.selvotix.ninexplayer.adapters.CategoriesListDialogAdapter
import com.selvotix.ninexplayer.fragments.StreamCategoryListener

/**
 * Implements the category item listener with the fragment and its dialog both held.
 */
class CategoryDialogClickListener(
    private val fragment: StreamCategoryListener,
    private val dialog: Dialog
) : CategoriesListDialogAdapter.ItemClickListener
