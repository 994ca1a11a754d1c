/*
 * Handles the delete option of an item options dialog. It closes that dialog, then asks for
 * confirmation in a second dialog whose callback holds the file path, the detail adapter and the
 * item position.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter;
import com.selvotix.ninexplayer.ndplayer.adapters.DeleteItemCallback;
import com.selvotix.ninexplayer.ndplayer.adapters.OptionDialogCallback;
import com.selvotix.ninexplayer.ndplayer.utils.DialogHelperKt;
import com.xp.common.models.files.FileModel;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final OptionDialogCallback adapterListener;
    public final FileModel fileModel;
    public final int position;

    public DeleteItemClickListener(Dialog dialog, OptionDialogCallback adapterListener, FileModel fileModel, int position) {
        this.dialog = dialog;
        this.adapterListener = adapterListener;
        this.fileModel = fileModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dDialog = dialog;
        // The options dialog is closed before the confirmation is shown, so the two are never
        // visible together.
        dDialog.dismiss();
        DetailAdapter dAdapter = adapterListener.getAdapter();
        FileModel fModel = fileModel;
        String path = fModel.getPath();
        // The confirmation dialog uses the adapter's context, and its callback gets the path and
        // position as they were at the moment of this click.
        DialogHelperKt.showDeleteConfirmationDialog(dAdapter.getContext(), new DeleteItemCallback(path, dAdapter, position));
    }
}
