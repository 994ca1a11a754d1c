/*
 * Page transformer that holds every page over the centre and shrinks and spins it as it leaves,
 * hiding it once it is more than half a page away.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AntiClockSpinTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Shifting by -width*position cancels the pager's own slide, so each page stays over the
        // centre.
        page.setTranslationX(((float) page.getWidth()) * (-position));
        // At exactly 0.5 neither branch runs and the visibility is left as it was. Example:
        // position 0.25 gives a scale of 0.75.
        if (Math.abs(position) < 0.5d) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1.0f - Math.abs(position));
            page.setScaleY(1.0f - Math.abs(position));
        } else if (Math.abs(position) > 0.5d) {
            page.setVisibility(View.GONE);
        }
        if (position < -1.0f) {
            page.setAlpha(0.0f);
        } else if (position <= 0.0f) {
            page.setAlpha(1.0f);
            // Example: position -0.5 gives a rotation of 180; at 0 it reaches 360, a full turn
            // that looks the same as no rotation.
            page.setRotation(360.0f * (1.0f - Math.abs(position)));
        } else if (position <= 1.0f) {
            page.setAlpha(1.0f);
            page.setRotation(-360.0f * (1.0f - Math.abs(position)));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
