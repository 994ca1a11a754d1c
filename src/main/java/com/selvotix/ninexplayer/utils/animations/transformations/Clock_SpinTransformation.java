/*
 * Page transformer that holds every page over the centre, shrinks it and turns it more the farther
 * it is from the centre, and hides it past half a page.
 */
package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Clock_SpinTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Shifting by -width*position cancels the pager's own slide, so pages stay stacked over
        // the centre.
        page.setTranslationX(((float) page.getWidth()) * (-position));
        // Unlike the test that uses < 0.5, a page at exactly 0.5 is still shown, at half size.
        if (Math.abs(position) <= 0.5d) {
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
            // Rotation grows with distance from the centre: position -0.25 gives 90, and the
            // centred page is not rotated.
            page.setRotation(360.0f * Math.abs(position));
        } else if (position <= 1.0f) {
            page.setAlpha(1.0f);
            page.setRotation(-360.0f * Math.abs(position));
        } else {
            page.setAlpha(0.0f);
        }
    }
}
