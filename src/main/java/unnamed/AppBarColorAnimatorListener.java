package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList colorStateList;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer targetColor;

    public AppBarColorAnimatorListener(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBarLayout = appBarLayout;
        this.colorStateList = colorStateList;
        this.shapeDrawable = materialShapeDrawable;
        this.targetColor = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.L;
        AppBarLayout appBarLayout = this.appBarLayout;
        // The animator must produce Float values; any other animated value type makes this cast
        // throw ClassCastException.
        int color = MaterialColors.f(((Float) valueAnimator.getAnimatedValue()).floatValue(), appBarLayout.H, this.colorStateList.getDefaultColor());
        this.shapeDrawable.r(ColorStateList.valueOf(color));
        if (appBarLayout.I != null) {
            Integer num = appBarLayout.J;
            if (num != null && num.equals(this.targetColor)) {
                appBarLayout.I.setTint(color);
            }
        }
    }
}
