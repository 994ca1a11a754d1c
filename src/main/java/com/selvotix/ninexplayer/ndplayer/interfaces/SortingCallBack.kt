/*
 * As a fun interface, it can be implemented by a lambda receiving the Int sort option.
 */
package com.selvotix.ninexplayer.ndplayer.interfaces

fun interface SortingCallBack {
    fun onSortOptionSelected(sortOption: Int)
}
