/*
 * A Scroller that ignores any duration its caller asks for and runs every scroll for the duration
 * field, which starts at 0.
 */
package com.selvotix.ninexplayer.utils.animations.transformations

import android.content.Context
import android.widget.Scroller

class ViewPagerScroller(context: Context) : Scroller(context) {
    @JvmField
    var duration = 0
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

}
