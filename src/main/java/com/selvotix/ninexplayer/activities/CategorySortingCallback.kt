/*
 * On dialog confirm, asks the activity's category fragment to refresh its empty state, so fragment
 * must already be set.
 */
package com.selvotix.ninexplayer.activities

import com.xp.core.interfaces.DialogPositiveCallBack

class CategorySortingCallback(
    private val activity: CategoryActivity
): DialogPositiveCallBack {
    override fun onPositiveClick() {
        activity.fragment.updateEmptyState()
    }
}
