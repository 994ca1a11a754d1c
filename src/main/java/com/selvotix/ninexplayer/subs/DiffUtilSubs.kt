/*
 * Tells a diffing list which SubsModel rows match. Rows are the same plan when basePlanId is
 * equal, and unchanged only when type, subsName, formattedPrice and basePlanId are all equal.
 */
package com.selvotix.ninexplayer.subs

import androidx.recyclerview.widget.DiffUtil

import com.xp.common.models.subs.SubsModel

class DiffUtilSubs : DiffUtil.ItemCallback<SubsModel>() {
    override fun areItemsTheSame(oldItem: SubsModel, newItem: SubsModel): Boolean {
        return oldItem.basePlanId == newItem.basePlanId
    }
    override fun areContentsTheSame(oldItem: SubsModel, newItem: SubsModel): Boolean {
        return oldItem.type == newItem.type &&
                oldItem.subsName == newItem.subsName &&
                oldItem.formattedPrice == newItem.formattedPrice &&
                oldItem.basePlanId == newItem.basePlanId
    }
}
