/*
 * Compares two FileModel lists for RecyclerView diffing. Items match by id, and their contents
 * match when id, name, folderId and folderName are all equal. Both lists must be assigned before
 * the diff runs, or the lateinit access throws.
 */
package com.selvotix.ninexplayer.ndplayer.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.xp.common.models.files.FileModel

class DiffUtilFile : DiffUtil.Callback() {
    lateinit var oldList: ArrayList<FileModel>
    lateinit var newList: ArrayList<FileModel>
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Other FileModel fields are not compared, so a change to them alone does not rebind the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem.id != newItem.id) return false
        if (oldItem.name != newItem.name) return false
        if (oldItem.folderId != newItem.folderId) return false
        if (oldItem.folderName != newItem.folderName) return false

        return true
    }
}
