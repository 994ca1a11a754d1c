package unnamed;

import android.view.View;


public final class DashboardLongClickListener2 implements View.OnLongClickListener {
    // consumes the long click without doing anything
    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long click, so no click is fired after it.
        return true;
    }
}
