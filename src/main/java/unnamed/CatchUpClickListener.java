/*
 * Click listener for CatchUpActivity whose action number, fixed at construction, selects between
 * opening a full-screen category picker dialog and forwarding a back press. For action 0 it reads
 * the activity's list items and only acts when that list is non-empty. It then builds a dialog
 * from show_category_dialog, gives it a vertical list with a CatchUpCategoriesAdapter and a
 * close-button listener, sizes and colors its window, and shows it. Any other action calls the
 * activity's OnBackPressedDispatcher.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.CatchUpActivity;
import com.selvotix.ninexplayer.activities.CatchUpCategoryCallback;
import com.selvotix.ninexplayer.adapters.CatchUpCategoriesAdapter;

import java.util.ArrayList;

public final class CatchUpClickListener implements View.OnClickListener {
    public final int action;
    public final CatchUpActivity activity;

    public CatchUpClickListener(CatchUpActivity catchUpActivity, int i) {
        this.action = i;
        this.activity = catchUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CatchUpActivity catchUpActivity = this.activity;
        // Action 0 opens the dialog and any other value is treated as back.
        switch (i) {
            case 0:
                ArrayList arrayList = catchUpActivity.getListItems();
                // An empty list makes the click do nothing, so no dialog is ever shown without
                // categories.
                if (!arrayList.isEmpty()) {
                    Dialog dialog = new Dialog(catchUpActivity);
                    // The window feature must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.show_category_dialog);
                    // Without a window nothing is wired up or shown, and the click ends silently.
                    if (dialog.getWindow() != null) {
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.close_button);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rvCategories);
                        // Either view may be missing from the layout; each step is skipped
                        // separately when its view is null.
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(catchUpActivity, LinearLayoutManager.VERTICAL, false));
                        }
                        if (recyclerView != null) {
                            // The adapter gets the items, the activity, the activity's selected
                            // date and a CatchUpCategoryCallback that holds this dialog.
                            recyclerView.setAdapter(new CatchUpCategoriesAdapter(arrayList, catchUpActivity, catchUpActivity.getSelectedDate(), new CatchUpCategoryCallback(catchUpActivity, dialog)));
                        }
                        if (imageView != null) {
                            // The close button gets a DialogDismissListener2 built with this
                            // dialog and kind 0.
                            imageView.setOnClickListener(new DialogDismissListener2(dialog, 0));
                        }
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The dialog fills the screen.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // The background color comes from the dialog_window_background color
                            // resource, resolved against the activity.
                            window2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(catchUpActivity, R.color.dialog_window_background)));
                        }
                        // Showing comes last, after content, adapter, size and background are set.
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Routes through the dispatcher, so any back callbacks registered on the activity
                // run.
                catchUpActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
