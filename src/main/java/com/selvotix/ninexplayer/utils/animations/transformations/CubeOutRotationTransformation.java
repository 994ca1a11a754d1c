/*
 * Page transformer that turns each page outward about its vertical axis, hinged at the edge next
 * to the centred page, with no scaling and the camera distance left unchanged.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeOutRotationTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            // Example: position -0.5 gives rotationY -45 about the right edge; position 0.5 gives
            // 45 about the left edge.
            view.setRotationY(-90.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(90.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
