/*
 * Compares two lists of external players for DiffUtil, matching entries by packageName and
 * treating them as unchanged while appName also matches. Both lists are lateinit, so they must be
 * assigned before the callback is handed to DiffUtil.calculateDiff. Reading a size before then
 * throws UninitializedPropertyAccessException.
 */
package com.xp.core.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.xp.common.models.ExternalPlayerModelClass

class DiffUtilAddedPlayer : DiffUtil.Callback() {

    lateinit var oldPlayers: ArrayList<Any>
    lateinit var newPlayers: ArrayList<Any>


    override fun getOldListSize(): Int {
        return oldPlayers.size
    }

    override fun getNewListSize(): Int {
        return newPlayers.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Every element must be an ExternalPlayerModelClass; any other type in either list throws
        // ClassCastException here.
        return (oldPlayers[oldItemPosition] as ExternalPlayerModelClass).packageName == (newPlayers[newItemPosition] as ExternalPlayerModelClass).packageName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val p1: ExternalPlayerModelClass = oldPlayers[oldItemPosition] as ExternalPlayerModelClass
        val p2: ExternalPlayerModelClass = newPlayers[newItemPosition] as ExternalPlayerModelClass
        return when {
            p1.packageName != p2.packageName -> {
                false
            }
            p1.appName != p2.appName -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
