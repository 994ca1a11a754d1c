/*
 * Handles clicks in playlist dialogs, where the two constructors store different objects in the
 * same fields and type decides how they are cast back. Types 0 and 1 hide the current dialog and
 * open the create-playlist dialog with the stream and both callbacks. Type 2 reads the entered
 * name, renames the category in memory and in the database, calls the positive callback and
 * dismisses the dialog. The second constructor needs id 0 or 1, since any other id casts its
 * fields as the type-2 objects and throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.view.View;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.databinding.RenamePlaylistLayoutBinding;
import com.selvotix.ninexplayer.utils.helpers.DialogManager;
import com.xp.common.models.stream.CategoryModel;
import com.xp.common.models.stream.StreamDataModel;
import com.xp.common.utils.extensions.LogExtentionsKt;
import com.xp.core.interfaces.DialogPositiveCallBack;
import com.xp.core.interfaces.OneCallBack;
import com.xp.core.interfaces.PopUpCallBack;
import com.xp.database.SharedPreferencesHandler;
import com.xp.database.StreamDataBase;

public final class RenamePlaylistClickListener implements View.OnClickListener{
    public final int type;
    public final DialogManager dialogManager;
    public final Context context;
    /**
     * The RenamePlaylistLayoutBinding for type 2, otherwise the StreamDataModel.
     */
    public final Object data;
    /**
     * The CategoryModel for type 2, otherwise the OneCallBack passed on as the done-click
     * callback.
     */
    public final Object payload;
    /**
     * The DialogPositiveCallBack for type 2, otherwise the PopUpCallBack.
     */
    public final Object callback;
    public final Dialog dialog;

    public RenamePlaylistClickListener(RenamePlaylistLayoutBinding binding,
            Context context,
            CategoryModel categoryModel,
            DialogManager dialogManager,
            DialogPositiveCallBack callBack,
            Dialog dialog) {
        // Fixed at 2 so onClick takes the rename branch.
        this.type = 2;
        this.data = binding;
        this.context = context;
        this.payload = categoryModel;
        this.dialogManager = dialogManager;
        this.callback = callBack;
        this.dialog = dialog;
    }

    public RenamePlaylistClickListener(final Dialog dialog,
                                       final DialogManager dialogManager,
                                       final Context context,
                                       final StreamDataModel streamDataModel,
                                       final OneCallBack readDataCallBack,
                                       final PopUpCallBack popUpCallBack,
                                       int id) {
        this.type = id;
        this.dialog = dialog;
        this.dialogManager = dialogManager;
        this.context = context;
        this.data = streamDataModel;
        this.payload = readDataCallBack;
        this.callback = popUpCallBack;
    }

    @Override
    public final void onClick(View v) {
            switch (this.type) {
                case 1: {
                    // Types 0 and 1 run identical code.
                    dialog.hide();
                    StreamDataModel datum = ((StreamDataModel) (this.data));
                    OneCallBack onDoneClick = ((OneCallBack) (this.payload));
                    PopUpCallBack popUpCallBack = ((PopUpCallBack) (this.callback));
                    dialogManager.showCreatePlaylistDialog(this.context, datum, onDoneClick, popUpCallBack);
                    return;
                }
                case 0: {
                    dialog.hide();
                    StreamDataModel datum = ((StreamDataModel) (this.data));
                    OneCallBack onDoneClick = ((OneCallBack) (this.payload));
                    PopUpCallBack popUpCallBack = ((PopUpCallBack) (this.callback));
                    dialogManager.showCreatePlaylistDialog(this.context, datum, onDoneClick, popUpCallBack);
                    return;
                }
                default: {
                    final RenamePlaylistLayoutBinding binding = (RenamePlaylistLayoutBinding) this.data;
                    final CategoryModel categoryModel = (CategoryModel) this.payload;
                    final DialogPositiveCallBack callBack = (DialogPositiveCallBack) this.callback;

                    String playlistName = binding.nameEditText.getText().toString();
                    // Only an empty string is rejected; a name made only of spaces passes and is
                    // saved as typed.
                    if (playlistName.length() == 0) {
                        binding.nameEditText.setError(this.context.getString(R.string.required_field));
                        binding.nameEditText.requestFocus();
                        binding.nameEditText.requestFocusFromTouch();
                    } else {
                        // The model is renamed before the write, so it keeps the new name even if
                        // the update below fails.
                        categoryModel.setCategoryName(playlistName);
                        StreamDataBase dataBase = this.dialogManager.getDatabase();

                        try {
                            // The writable handle is stored on the database object's own field,
                            // and the null check below reads that field.
                            dataBase.database = dataBase.getWritableDatabase();

                            ContentValues values = new ContentValues();
                            values.put("category_name", categoryModel.getCategoryName());
                            if (dataBase.database != null) {
                                // Only rows for the current user id and this category id change;
                                // if none match, nothing is updated and no error is raised.
                                dataBase.database.update(
                                        "table_playlist_categories",
                                        values,
                                        "userid=? AND category_id=?",
                                        new String[] {
                                                String.valueOf(SharedPreferencesHandler.getUserId()),
                                                String.valueOf(categoryModel.getCategoryId())
                                        });
                            }
                        } catch (Exception e) {
                            // A failure is printed and logged with its cause instead of
                            // propagating, so the callback below runs whether or not the row was
                            // updated.
                            e.printStackTrace();
                            LogExtentionsKt.logObject(dataBase, String.valueOf(e.getCause()));
                        }
                        callBack.onPositiveClick();
                    }
                    this.dialog.dismiss();
                    return;
                }
        }
    }

}
