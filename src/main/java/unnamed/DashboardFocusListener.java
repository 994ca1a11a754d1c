/*
 * Shows or hides one of three app-bar highlight views as its host view gains or loses focus. The
 * kind given at construction picks the view: 0 the first tab highlight, 1 the second tab
 * highlight, and any other value the general focus highlight. The binding is held, so its views
 * are looked up at each focus change.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.databinding.DashboardAppBarBinding;
import com.xp.common.utils.extensions.ViewExtensionsKt;

public final class DashboardFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final DashboardAppBarBinding binding;

    public DashboardFocusListener(DashboardAppBarBinding dashboardAppBarBinding, int n) {
        this.kind = n;
        this.binding = dashboardAppBarBinding;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        int n = this.kind;
        DashboardAppBarBinding dashboardAppBarBinding = this.binding;
        switch (n) {
            default: {
                // An unfocused highlight is GONE, so it takes no layout space.
                dashboardAppBarBinding.focusHighlight.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                ViewExtensionsKt.setVisible(dashboardAppBarBinding.secondTabHighlight, hasFocus);
                return;
            }
            // Kind 0 breaks out of the switch and reaches the first-tab call after it, while kind
            // 1 and the default return inside.
            case 0: 
        }
        ViewExtensionsKt.setVisible(dashboardAppBarBinding.firstTabHighlight, hasFocus);
    }
}
