package com.selvotix.ninexplayer.activities

import com.xp.core.interfaces.DialogPositiveCallBack

/**
 * After the dashboard's sort dialog is confirmed, the open tab's fragment reloads its list in the
 * new order. Fragments without a sortable list are left as they are.
 */
class SortOptionCallback(private val activity: DashboardActivity) : DialogPositiveCallBack {
    override fun onPositiveClick() {
        activity.reloadCurrentFragment()
    }
}
