package com.selvotix.ninexplayer.utils

import android.app.Dialog
import com.xp.common.models.stream.CategoryModel

/**
 * Implements the category item listener with the fragment and its dialog both held.
 */
class CategoryDialogClickListener(
    val fragment: CategoryDialogHandler,
    val dialog: Dialog
) : CategoryDialogHandler {

    /** The pick goes to the fragment's listener, then the dialog closes. */
    override fun onCategoryItemListener(model: CategoryModel, position: Int) {
        fragment.onCategoryItemListener(model, position)
        dialog.dismiss()
    }
}
