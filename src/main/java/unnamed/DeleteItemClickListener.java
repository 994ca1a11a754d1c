package unnamed;

import android.app.Dialog;
import android.view.View;

import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter;
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter$handleDeleteItem$1;
import com.selvotix.ninexplayer.ndplayer.adapters.DetailAdapter$showOptionDialog$1;
import com.selvotix.ninexplayer.ndplayer.utils.DialogHelperKt;
import com.xp.common.models.files.FileModel;

public final class DeleteItemClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DetailAdapter$showOptionDialog$1 adapterListener;
    public final FileModel fileModel;
    public final int position;

    public DeleteItemClickListener(Dialog dialog, DetailAdapter$showOptionDialog$1 adapterListener, FileModel fileModel, int position) {
        this.dialog = dialog;
        this.adapterListener = adapterListener;
        this.fileModel = fileModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dDialog = dialog;
        // The option dialog closes before the confirmation dialog opens, so the two never show
        // together.
        dDialog.dismiss();
        DetailAdapter dAdapter = adapterListener.adapter;
        FileModel fModel = fileModel;
        // Only the path and position reach the delete handler, not the FileModel itself.
        String path = fModel.getPath();
        DialogHelperKt.showDeleteConfirmationDialog(dAdapter.context, new DetailAdapter$handleDeleteItem$1(path, dAdapter, position));
    }
}
