/*
 * Diffs StreamDataModel entries for a list adapter. Items match on streamId, and their contents
 * count as unchanged only when the two objects are equal under StreamDataModel's equals.
 */
package com.xp.core.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.xp.common.models.stream.StreamDataModel

class DiffUtilStreams : DiffUtil.ItemCallback<StreamDataModel>() {
    override fun areContentsTheSame(oldItem: StreamDataModel, newItem: StreamDataModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: StreamDataModel, newItem: StreamDataModel): Boolean {
        return oldItem.streamId == newItem.streamId
    }
}
