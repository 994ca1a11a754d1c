package com.selvotix.ninexplayer.activities

import com.selvotix.ninexplayer.fragments.CategoryFragment
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.fragments.StreamFragment
import com.xp.core.interfaces.DialogPositiveCallBack

/**
 * After the dashboard's sort dialog is confirmed, the open tab's fragment reloads its list in the
 * new order. Fragments without a sortable list are left as they are.
 */
class SortOptionCallback(private val activity: DashboardActivity) : DialogPositiveCallBack {
    override fun onPositiveClick() {
        when (val fragment = activity.currentFragment) {
            is StreamFragment -> fragment.loadStreams()
            is CategoryFragment -> fragment.loadCategories()
            is OnlyCategoryFragment -> fragment.fetchCategories()
            else -> Unit
        }
    }
}
