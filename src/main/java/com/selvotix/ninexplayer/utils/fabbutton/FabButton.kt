package com.selvotix.ninexplayer.utils.fabbutton

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

/**
 * A round button with a progress ring around it (the auto-play countdown).
 */
class FabButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val circle = FrameLayout(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(0x66000000) }
        elevation = 4 * density
    }
    private val ring = ProgressRingView(context)

    init {
        isClickable = true
        isFocusable = true
        val size = (56 * density).toInt()
        val ringGap = (4 * density).toInt()
        addView(ring, LayoutParams(size + 2 * ringGap, size + 2 * ringGap, Gravity.CENTER))
        addView(circle, LayoutParams(size, size, Gravity.CENTER))
    }

    fun setShowShadow(show: Boolean) {
        circle.elevation = if (show) 4 * density else 0f
    }

    /** true: the ring fills as the progress grows; false: it empties. */
    fun setImageCircularIsIncrease(increase: Boolean) {
        ring.setIncrease(increase)
    }

    /** Puts the ring back to its start, with no animation. */
    fun setImageCircularProgressFromZero() {
        ring.setProgress(0f, false)
    }

    fun setProgress(progress: Float) {
        setProgress(progress, false)
    }

    fun setProgress(progress: Float, animate: Boolean) {
        ring.setProgress(progress, animate)
    }
}
