package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.RecordingActivity;
import com.selvotix.ninexplayer.databinding.NdPlayerAppbarBinding;

/**
 * Both kinds do the same thing: hide the search layout and show the menu layout.
 */
public final class AppBarVisibilityClickListener implements View.OnClickListener {
    public final int kind;
    public final NdPlayerAppbarBinding binding;

    public AppBarVisibilityClickListener(NdPlayerAppbarBinding ndPlayerAppbarBinding, int i) {
        this.kind = i;
        this.binding = ndPlayerAppbarBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NdPlayerAppbarBinding ndPlayerAppbarBinding = this.binding;
                // 8 is View.GONE, so the search layout also gives up its space. 0 is View.VISIBLE.
                ndPlayerAppbarBinding.searchLayout.setVisibility(8);
                ndPlayerAppbarBinding.menuLayout.setVisibility(0);
                return;
            default:
                NdPlayerAppbarBinding ndPlayerAppbarBinding2 = this.binding;
                int i = RecordingActivity.DEFAULT_INDEX;
                ndPlayerAppbarBinding2.searchLayout.setVisibility(8);
                ndPlayerAppbarBinding2.menuLayout.setVisibility(0);
                return;
        }
    }
}
