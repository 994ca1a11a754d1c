/*
 * Routes a click by type. Type 0 treats the holder as a SeasonAdapter: it reports the stored index
 * to its listener as a click and then dismisses the adapter's dialog. Any other type treats the
 * holder as a ViewPagerSwipeAdapter and calls showNextPage with the index.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.adapters.SeasonAdapter;
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapter;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object holder;
    public final int index;

    public ClickActionListener(Object holder, int index, int type) {
        this.type = type;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                SeasonAdapter adapter = (SeasonAdapter) this.holder;
                adapter.listener.onItemClick(index, false);
                // The dialog is dismissed only after the listener call returns.
                adapter.dialogAdapter.changeStatuOfItem.dismiss();
                return;
            default:
                ViewPagerSwipeAdapter swipeAdapter = (ViewPagerSwipeAdapter) this.holder;
                swipeAdapter.showNextPage(this.index);
                return;
        }
    }
}
