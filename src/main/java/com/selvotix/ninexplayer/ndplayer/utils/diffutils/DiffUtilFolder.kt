/*
 * Compares two FolderModel lists for RecyclerView diffing, matching items by folderId. Contents
 * count as equal when folderId and folderName agree. Both lateinit lists must be set before use.
 */
package com.selvotix.ninexplayer.ndplayer.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.selvotix.ninexplayer.ndplayer.models.FolderModel

class DiffUtilFolder : DiffUtil.Callback() {
    lateinit var oldList: ArrayList<FolderModel>
    lateinit var newList: ArrayList<FolderModel>
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].folderId == newList[newItemPosition].folderId
    }

    /**
     * totalItem is not compared, so a changed item count alone does not refresh a folder row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem.folderId != newItem.folderId) return false
        if (oldItem.folderName != newItem.folderName) return false
        return true
    }
}
