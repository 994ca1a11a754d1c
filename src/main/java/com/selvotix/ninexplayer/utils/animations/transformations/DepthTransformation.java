package com.selvotix.ninexplayer.utils.animations.transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthTransformation implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        if (position <= 0f || position >= 1f) {
            // The page moving out to the left, and pages off screen, slide as usual.
            view.setTranslationX(0f);
            view.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else {
            // The page coming in from the right rises from behind: it stays in place, fades in
            // and grows from 75% to full size (position 0.5 gives alpha 0.5 and scale 0.875).
            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1f - position);
            float scale = 0.75f + 0.25f * (1f - position);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
