/*
 * Stores a chosen folder sort under "foldersort" and rebuilds FolderFragment's list. Nothing is
 * stored if the shared settings were never initialized.
 */
package com.selvotix.ninexplayer.ndplayer.fragments

import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler
import com.selvotix.ninexplayer.ndplayer.interfaces.SortingCallBack

class FolderFragmentSortCallBack(private val fragment: FolderFragment):SortingCallBack {
    override fun onSortOptionSelected(sortType: Int) {
        SharedPreferenceHepler.editor?.putInt("foldersort",sortType)?.apply()

        fragment.setupRecyclerView()
    }

}
