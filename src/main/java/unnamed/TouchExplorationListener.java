/*
 * Reacts to touch exploration changes by calling a method of the view's scroll-hiding behavior.
 * Nothing happens when touch exploration turns off or when the behavior's B field is not 1. Kind 0
 * expects a HideBottomViewOnScrollBehavior and any other kind a HideViewOnScrollBehavior; a
 * mismatched behavior makes the cast throw.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final CoordinatorLayout.Behavior behavior;
    /**
     * The view that is passed to the behavior's method when the conditions hold.
     */
    public final View view;

    public TouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, int kind) {
        this.kind = kind;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        int kind = this.kind;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        switch (kind) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Both conditions are needed: touch exploration just turned on and B equals 1.
                if (z && hideBottomViewOnScrollBehavior.B == 1) {
                    hideBottomViewOnScrollBehavior.y(view);
                    return;
                }
                return;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behavior;
                // Same rule as kind 0, but this behavior's method is named z.
                if (z && hideViewOnScrollBehavior.B == 1) {
                    hideViewOnScrollBehavior.z(view);
                    return;
                }
                return;
        }
    }
}
