/*
 * Relays the platform animator's duration-scale changes to an
 * AnimationHandler.DurationScaleChangeListener33 by writing the new scale into field g of that
 * listener's enclosing handler.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListenerAdapter implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleListenerAdapter(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        // The previous value of g is overwritten, not combined with the new one.
        this.listener.this$0.g = f;
    }
}
