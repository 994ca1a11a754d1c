package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stacks pages over the centre by cancelling the pager's slide and fades them linearly with
 * distance: ±0.5 gives alpha 0.5, and ±1 gives 0.
 */
public class FadeOutTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        view.setTranslationX(((float) view.getWidth()) * (-position));
        view.setAlpha(1.0f - Math.abs(position));
    }
}
