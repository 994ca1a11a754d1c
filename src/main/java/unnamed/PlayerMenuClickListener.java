/*
 * A popup-menu listener bound to one row of the external-player adapter. Choosing the remove item
 * passes that row's position and url to the adapter's item click listener and then dismisses the
 * popup.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.adapters.AddedExternalPlayerAdapter;

public final class PlayerMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AddedExternalPlayerAdapter adapter;
    public final int position;
    public final PopupMenu popupMenu;
    public final String url;

    public PlayerMenuClickListener(AddedExternalPlayerAdapter addedExternalPlayerAdapter, int i, String str, PopupMenu popupMenu) {
        this.adapter = addedExternalPlayerAdapter;
        this.position = i;
        this.url = str;
        this.popupMenu = popupMenu;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_removePlayer) {
            this.adapter.getItemClickListener().onItemClick(this.position, this.url);
            this.popupMenu.dismiss();
            // Both branches return false, so the menu never reports the click as consumed. Other
            // items leave the popup open.
            return false;
        }
        return false;
    }
}
