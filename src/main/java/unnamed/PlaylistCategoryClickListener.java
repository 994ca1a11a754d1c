/*
 * Click listener that forwards its CategoryModel to the playlist callback held by a
 * PlaylistDialogAdapter; both kinds do the same thing.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.adapters.PlaylistDialogAdapter;
import com.selvotix.ninexplayer.utils.helpers.PlaylistAdapterCallback;
import com.xp.common.models.stream.CategoryModel;

public final class PlaylistCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryModel category;
    public final PlaylistDialogAdapter adapter;

    /**
     * Takes the adapter first and kind last, and keeps the same category for every click.
     */
    public PlaylistCategoryClickListener(PlaylistDialogAdapter playlistDialogAdapter, CategoryModel categoryModel, int i) {
        this.kind = i;
        this.adapter = playlistDialogAdapter;
        this.category = categoryModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The callback is fetched from the adapter at click time rather than at
                // construction, so a callback set or replaced later is the one that receives the
                // click; when none is set, the click is ignored.
                PlaylistAdapterCallback dialogManager$showPlaylistDialog$1$adapter$1 = this.adapter.getDialogAdapter();
                if (dialogManager$showPlaylistDialog$1$adapter$1 != null) {
                    dialogManager$showPlaylistDialog$1$adapter$1.onPlaylistItemClicked(this.category);
                    return;
                }
                return;
            default:
                PlaylistAdapterCallback dialogManager$showPlaylistDialog$1$adapter$12 = this.adapter.getDialogAdapter();
                if (dialogManager$showPlaylistDialog$1$adapter$12 != null) {
                    dialogManager$showPlaylistDialog$1$adapter$12.onPlaylistItemClicked(this.category);
                    return;
                }
                return;
        }
    }
}
