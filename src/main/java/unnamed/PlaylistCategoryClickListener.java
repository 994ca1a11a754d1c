package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.adapters.PlaylistDialogAdapter;
import com.selvotix.ninexplayer.utils.helpers.DialogManager$showPlaylistDialog$1$adapter$1;
import com.xp.common.models.stream.CategoryModel;

/**
 * Both kinds pass the bound category to the dialog adapter's selection callback. The adapter field
 * is read on each click, and the click is dropped when it is null.
 */
public final class PlaylistCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoryModel category;
    public final PlaylistDialogAdapter adapter;

    public PlaylistCategoryClickListener(PlaylistDialogAdapter playlistDialogAdapter, CategoryModel categoryModel, int i) {
        this.kind = i;
        this.adapter = playlistDialogAdapter;
        this.category = categoryModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogManager$showPlaylistDialog$1$adapter$1 dialogManager$showPlaylistDialog$1$adapter$1 = this.adapter.dialogAdapter;
                if (dialogManager$showPlaylistDialog$1$adapter$1 != null) {
                    dialogManager$showPlaylistDialog$1$adapter$1.onCategorySelected(this.category);
                    return;
                }
                return;
            default:
                DialogManager$showPlaylistDialog$1$adapter$1 dialogManager$showPlaylistDialog$1$adapter$12 = this.adapter.dialogAdapter;
                if (dialogManager$showPlaylistDialog$1$adapter$12 != null) {
                    dialogManager$showPlaylistDialog$1$adapter$12.onCategorySelected(this.category);
                    return;
                }
                return;
        }
    }
}
