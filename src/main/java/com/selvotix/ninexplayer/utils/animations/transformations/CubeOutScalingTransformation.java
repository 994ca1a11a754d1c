/*
 * Page transformer that turns pages outward like cube faces and scales their height down to half
 * at half a page, then back up toward full at the edge.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeOutScalingTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            view.setRotationY(-90.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(90.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
        // Example: 0.25 gives 0.75, and 0.5 gives 0.5.
        if (Math.abs(position) <= 0.5d) {
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        } else if (Math.abs(position) <= 1.0f) {
            // Past half a page the scale follows the distance itself, so 0.8 gives 0.8; beyond one
            // page the scale is left unchanged.
            view.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
