package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that stacks pages over the centre, shrinks them, hides them past half a page,
 * and spins them with a speed that rises very steeply with distance.
 */
public class FidgetSpinTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        // Cancels the pager's slide, so pages stay over the centre.
        page.setTranslationX(((float) page.getWidth()) * (-position));
        // At exactly 0.5 visibility is left unchanged, since neither test matches.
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
            // Rotation is 36000 times |position| to the seventh power, so it stays small near the
            // centre and then climbs fast. Example: |position| 0.25 gives about 2.2 degrees, and
            // 0.5 gives 281.25.
            page.setRotation((((((((360.0f * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * 100.0f);
        } else if (position <= 1.0f) {
            page.setAlpha(1.0f);
            page.setRotation((((((((-360.0f * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * Math.abs(position)) * 100.0f);
        } else {
            page.setAlpha(0.0f);
        }
    }
}
