/*
 * ViewPager2 transformer that shifts, shrinks and fades each page according to its position
 * offset.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    public final float translationFactor;

    public DepthPageTransformer(float f) {
        this.translationFactor = f;
    }

    @Override
    public final void transformPage(View view, float f) {
        float f2 = this.translationFactor;
        // At position 1 with factor 100, a page moves by -100, scales vertically to 0.6 and gets
        // alpha 0.8; position 0 gives translation 0 and scale 1.
        view.setTranslationX(-f2 * f);
        view.setScaleY(1.0f - (Math.abs(f) * 0.4f));
        view.setAlpha((1.0f - Math.abs(f)) + 0.8f);
    }
}
