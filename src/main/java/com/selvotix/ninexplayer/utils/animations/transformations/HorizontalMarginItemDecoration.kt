package com.selvotix.ninexplayer.utils.animations.transformations

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R

/**
 * Adds the same horizontal margin on the left and right side of each item.
 */
class HorizontalMarginItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val margin: Int
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }

    init {
        // The dimension is truncated to whole pixels. Each item gets it on both sides, so
        // neighbours sit twice this apart.
        margin = context.resources.getDimension(R.dimen.coverflow_lsize).toInt()
    }
}
