package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that stacks pages over the centre and swings each one about its left edge at
 * mid-height, like opening a fan.
 */
public class FanTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(((float) view.getWidth()) * (-position));
        view.setPivotX(0.0f);
        // The integer division truncates an odd height, so 101 pixels pivots at 50.
        view.setPivotY((float) (view.getHeight() / 2));
        // A large camera distance flattens the perspective of the wide Y rotations.
        view.setCameraDistance(20000.0f);
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            // Example: position -0.5 gives rotationY -60; position 0.5 gives 60.
            view.setRotationY(-120.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            view.setRotationY(120.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
