/*
 * Page transformer that stacks pages over the centre and lets the outgoing left page swing down
 * about its top-left corner while it fades.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HingeTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(((float) view.getWidth()) * (-position));
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            // Example: position -0.5 gives a rotation of 45 and alpha 0.5.
            view.setRotation(90.0f * Math.abs(position));
            view.setAlpha(1.0f - Math.abs(position));
        } else if (position <= 1.0f) {
            // Resetting the rotation clears any angle left from the page's earlier pass through
            // the left branch.
            view.setRotation(0.0f);
            view.setAlpha(1.0f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
