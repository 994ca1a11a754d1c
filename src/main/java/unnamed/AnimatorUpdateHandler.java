/*
 * Routes ValueAnimator frame updates to one of two views, chosen by the kind given at
 * construction. Kind 0 casts the view to DefaultTimeBar and hands it with the animator to that
 * class's static helper a; any other kind casts it to ProgressRingView and feeds the animated
 * Float into updateRing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

import com.selvotix.ninexplayer.utils.fabbutton.ProgressRingView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View view;

    public AnimatorUpdateHandler(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        switch (this.kind) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) view, valueAnimator);
                return;
            default:
                // The cast throws ClassCastException if a view that is not a ProgressRingView was
                // paired with a non-zero kind.
                ProgressRingView progressRingView = (ProgressRingView) view;
                // Only the second argument carries the animated value, which must be a Float or
                // the cast fails.
                progressRingView.updateRing(-1.0f, ((Float) valueAnimator.getAnimatedValue()).floatValue(), -1.0f, -1.0f);
                return;
        }
    }
}
