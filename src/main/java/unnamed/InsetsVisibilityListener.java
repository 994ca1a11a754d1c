/*
 * Insets listener that sets a shared AtomicBoolean to whether bit 8 is set in the controllable
 * insets types mask each time that mask changes.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.visible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        boolean z = false;
        // Only bit 8 matters: a mask of 9 sets true, and a mask of 7 sets false.
        if ((i & 8) != 0) {
            z = true;
        }
        visible.set(z);
    }
}
