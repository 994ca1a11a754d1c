package com.selvotix.ninexplayer.utils.animations.transformations

import android.view.View

import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class CubeInRotationTransformation : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // A large camera distance keeps the 90-degree Y rotation from stretching the page toward
        // the viewer.
        page.cameraDistance = 20000f
        when {
            position < -1 // [-Infinity,-1)
            -> // This page is way off-screen to the left.
                page.alpha = 0f
            position <= 0 // [-1,0]
            -> {
                // Rotate around the right edge while moving to the left
                page.alpha = 1f
                page.pivotX = page.width.toFloat()
                // At position -0.5 the page turns 45 degrees about its right edge. At -1 it stands
                // edge-on at 90.
                page.rotationY = 90 * abs(position)
            }
            position <= 1 // (0,1]
            -> {
                // Rotate around the left edge while moving to the right
                page.alpha = 1f
                page.pivotX = 0f
                page.rotationY = -90 * abs(position)
            }
            else // (1,+Infinity]
            -> // This page is way off-screen to the right.
                page.alpha = 0f
        }
    }
}
