/*
 * Forwards a menu item click to a button by performing a click on it, which runs the button's own
 * click listener, and returns true to mark the menu event handled.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

import com.google.android.material.button.MaterialButtonGroup;

public final class MenuPerformClickListener implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public MenuPerformClickListener(Button button) {
        this.button = button;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object ignored = MaterialButtonGroup.I;
        this.button.performClick();
        return true;
    }
}
