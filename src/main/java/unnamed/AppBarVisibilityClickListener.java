/*
 * Click listener for the player app bar binding that closes the search layout and shows the menu
 * layout; both kinds run the same two visibility changes, so kind does not change the outcome.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.databinding.NdPlayerAppbarBinding;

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
                // The search layout is GONE, so it also gives up its space.
                ndPlayerAppbarBinding.searchLayout.setVisibility(View.GONE);
                // Hiding search and then showing the menu leaves the menu shown and search gone,
                // whatever their state before the click.
                ndPlayerAppbarBinding.menuLayout.setVisibility(View.VISIBLE);
                return;
            default:
                NdPlayerAppbarBinding ndPlayerAppbarBinding2 = this.binding;
                ndPlayerAppbarBinding2.searchLayout.setVisibility(View.GONE);
                ndPlayerAppbarBinding2.menuLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
