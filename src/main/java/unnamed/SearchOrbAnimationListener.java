/*
 * Feeds each animator frame into a SearchOrbView. Mode 0 sets the orb color, and any other mode
 * sets its z from the animation's progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

public final class SearchOrbAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SearchOrbView orbView;
    public final int mode;

    public SearchOrbAnimationListener(SearchOrbView searchOrbView, int i) {
        this.mode = i;
        this.orbView = searchOrbView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SearchOrbView searchOrbView = this.orbView;
        switch (this.mode) {
            case 0:
                int i = SearchOrbView.K;
                // The animator must yield Integer values, such as those from ValueAnimator.ofArgb;
                // any other value type throws ClassCastException.
                searchOrbView.setOrbViewColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                int i2 = SearchOrbView.K;
                // Uses the interpolated fraction rather than the animated value, so the animator's
                // value range does not matter here.
                searchOrbView.setSearchOrbZ(valueAnimator.getAnimatedFraction());
                return;
        }
    }
}
