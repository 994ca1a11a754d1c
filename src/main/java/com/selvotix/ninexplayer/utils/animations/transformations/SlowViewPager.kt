/*
 * Lets a ViewPager's smooth page changes run at a chosen duration: after each smooth
 * setCurrentItem it reflects into ViewPager and swaps in a ViewPagerScroller carrying the duration
 * given to setAnimationDuration.
 */
package com.selvotix.ninexplayer.utils.animations.transformations

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

import java.lang.reflect.Field

class SlowViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Milliseconds given to each new scroller; stays 0 until setAnimationDuration is called.
     */
    private var animationDuration = 0
    fun setAnimationDuration(animationDuration: Int) {
        this.animationDuration = animationDuration
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // The superclass call runs first, so the scroll it starts uses the scroller already in
        // place.
        super.setCurrentItem(item, smoothScroll)
        if (smoothScroll) {
            val viewpager = ViewPager::class.java
            val scroller: Field
            try {
                // Replace the pager's internal scroller with one using the custom duration
                scroller = viewpager.getDeclaredField("B")
                scroller.isAccessible = true
                val mCustomScroller = ViewPagerScroller(context)
                mCustomScroller.duration = animationDuration
                scroller.set(this, mCustomScroller)
            } catch (e: Exception) {
                // If the field is missing or cannot be set, the pager keeps its current scroller.
                e.printStackTrace()
            }
        }
    }
}
