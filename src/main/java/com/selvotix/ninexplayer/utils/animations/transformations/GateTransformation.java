/*
 * Page transformer that stacks pages over the centre and swings them about their outer edges, like
 * the two leaves of a gate.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GateTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(((float) view.getWidth()) * (-position));
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setPivotX(0.0f);
            // A left page hinges on its own left edge. Example: position -0.5 gives rotationY 45.
            view.setRotationY(90.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            // A right page hinges on its right edge, turning the opposite way: position 0.5 gives
            // -45.
            view.setPivotX((float) view.getWidth());
            view.setRotationY(-90.0f * Math.abs(position));
        } else {
            view.setAlpha(0.0f);
        }
    }
}
