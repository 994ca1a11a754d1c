/*
 * Page transformer that turns each page about its vertical axis like a cube face and shrinks its
 * height toward half a page away, then grows it back near the edge.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeInScalingTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        float f = (float) 20000;
        // A large camera distance keeps the perspective of the Y rotation shallow during the turn.
        view.setCameraDistance(f);
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX((float) view.getWidth());
            view.setRotationY(90.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            view.setRotationY(-90.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
        // Scale is 1 at the centre and falls to 0.5 at half a page.
        if (Math.abs(position) <= 0.5d) {
            view.setScaleY(Math.max(0.4f, 1.0f - Math.abs(position)));
        } else if (Math.abs(position) <= 1.0f) {
            // Past half a page the scale rises again, so position 0.75 gives 0.75 and position 1
            // gives 1; beyond one page the scale is not changed.
            view.setScaleY(Math.max(0.4f, Math.abs(position)));
        }
    }
}
