/*
 * Deletes a file after the user confirms, then drops the row at the given position from the
 * DetailAdapter's shown list and its full list and announces the removal.
 */
package com.selvotix.ninexplayer.ndplayer.adapters

import com.selvotix.ninexplayer.ndplayer.interfaces.DeleteConfirmationCallBack
import java.io.File

class DeleteItemCallback(val filePath : String, val adapter: DetailAdapter, val position: Int) :
    DeleteConfirmationCallBack {
    override fun onDeleteConfirmed() {
        val fileToDelete = File(filePath)
        // A missing file counts as deleted, so its row is still removed.
        if (fileToDelete.exists()) {
            // The row is kept when delete fails.
            if (!fileToDelete.delete()) return
        }

        if (adapter.items.isNotEmpty()) {
            val removed = adapter.items.removeAt(position)
            adapter.allItems.remove(removed)
            adapter.notifyItemRemoved(position)
        }

    }
}
