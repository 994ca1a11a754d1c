/*
 * Animator update callback that, depending on kind, feeds each animated Float into an app bar's
 * shape drawables, feeds it into a progress ring's third ring value, or ignores it and notifies a
 * ViewPropertyAnimatorUpdateListener. The constructor's target and payload are cast per kind, so a
 * mismatched pair fails with ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.selvotix.ninexplayer.utils.fabbutton.ProgressRingView;

public final class AnimatedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatedUpdateListener(Object target, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.payload;
                int i = AppBarLayout.L;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.q(floatValue);
                Drawable drawable = appBarLayout.I;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).q(floatValue);
                }
                return;
            case 1:
                ProgressRingView progressRingView = (ProgressRingView) this.target;
                View view = (ProgressRingView) this.payload;
                // -1 leaves the other ring values unchanged
                progressRingView.updateRing(-1.0f, -1.0f, ((Float) valueAnimator.getAnimatedValue()).floatValue(), -1.0f);
                // The payload view is invalidated after the ring update so that it redraws with
                // the new value on the next frame.
                view.invalidate();
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) this.target).a();
                return;
        }
    }
}
