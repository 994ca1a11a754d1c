/*
 * Page transformer that turns each page about its vertical axis like a cube face, hinged at the
 * edge next to the centred page, and shortens it vertically.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeInDepthTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        float f = (float) 20000;
        // A large camera distance keeps the perspective of the Y rotation shallow, so the turned
        // page is not stretched toward the viewer.
        view.setCameraDistance(f);
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            // A page to the left pivots on its right edge. Example: position -0.5 gives rotationY
            // 45.
            view.setPivotX((float) view.getWidth());
            view.setRotationY(90.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(-90.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
        if (Math.abs(position) <= 0.5d) {
            // Height shrinks linearly but never below 0.4. Example: position 0.7 gives max(0.4,
            // 0.3) = 0.4. Pages beyond one page away keep their previous scale.
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        } else if (Math.abs(position) <= 1.0f) {
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        }
    }
}
