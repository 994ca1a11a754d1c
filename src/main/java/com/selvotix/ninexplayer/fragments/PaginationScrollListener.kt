/*
 * A RecyclerView scroll listener whose onScrolled throws a NullPointerException every time it is
 * called.
 */
package com.selvotix.ninexplayer.fragments

import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        throw NullPointerException()
    }
}
