/*
 * A two-step keyboard request for a view. Mode 0 requests focus and posts a new instance in mode
 * 1, and mode 1 or any other value fetches the InputMethodManager and asks it to show the soft
 * input for the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public final class ViewFocusRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewFocusRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Request focus first, then show the soft keyboard on the next frame
                this.view.requestFocus();
                this.view.post(new ViewFocusRunnable(this.view, 1));
                return;
            }
            default: {
                final InputMethodManager inputMethodManager = ContextCompat.getSystemService(this.view.getContext(), InputMethodManager.class);
                // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(this.view, 1);
                return;
            }
        }
    }
}
