/*
 * Handles clicks on the folder screen's toolbar controls, with type choosing the action. Types 0
 * and 1 save the folder view type and rebuild the list, 2 opens a cleared search bar, 3 performs a
 * back press, and any other value opens the sort dialog. Each branch reads the fragment's binding,
 * adapter or activity at click time, so the listener holds no state beyond the fragment and the
 * type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.databinding.FragmentFoldersBinding;
import com.selvotix.ninexplayer.databinding.NdPlayerAppbarBinding;
import com.selvotix.ninexplayer.ndplayer.adapters.FoldersAdapter;
import com.selvotix.ninexplayer.ndplayer.database.SharedPreferenceHepler;
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragment;
import com.selvotix.ninexplayer.ndplayer.fragments.FolderFragmentSortCallBack;
import com.selvotix.ninexplayer.ndplayer.utils.DialogHelperKt;

public final class FolderFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final FolderFragment fragment;

    public FolderFragmentClickListener(FolderFragment folderFragment, int i) {
        this.type = i;
        this.fragment = folderFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FolderFragment folderFragment = this.fragment;
        switch (i) {
            case 0:
                // The editor is fetched separately for the put and for the apply, and each fetch
                // is null-checked. When it is null the preference step is skipped, but the buttons
                // and list are still refreshed.
                SharedPreferences.Editor editor = SharedPreferenceHepler.INSTANCE.getEditor();
                if (editor != null) {
                    editor.putInt("folderviewtype", 0);
                }
                SharedPreferences.Editor editor2 = SharedPreferenceHepler.INSTANCE.getEditor();
                if (editor2 != null) {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the click handler does not block on storage.
                    editor2.apply();
                }
                folderFragment.updateViewTypeButtons();
                folderFragment.setupRecyclerView();
                return;
            case 1:
                SharedPreferences.Editor editor3 = SharedPreferenceHepler.INSTANCE.getEditor();
                if (editor3 != null) {
                    editor3.putInt("folderviewtype", 1);
                }
                SharedPreferences.Editor editor4 = SharedPreferenceHepler.INSTANCE.getEditor();
                if (editor4 != null) {
                    editor4.apply();
                }
                folderFragment.updateViewTypeButtons();
                folderFragment.setupRecyclerView();
                return;
            case 2:
                ViewBinding binding = folderFragment.getBinding();
                // Casts the fragment's binding to FragmentFoldersBinding; the search and menu
                // views come from its appBar.
                NdPlayerAppbarBinding ndPlayerAppbarBinding = ((FragmentFoldersBinding) binding).appBar;
                ndPlayerAppbarBinding.searchLayout.setVisibility(View.VISIBLE);
                ndPlayerAppbarBinding.menuLayout.setVisibility(View.GONE);
                FoldersAdapter foldersAdapter = folderFragment.getAdapter();
                if (foldersAdapter != null) {
                    // The filter runs with an empty query only when an adapter exists; the search
                    // text is cleared after that.
                    foldersAdapter.getFilter().filter("");
                }
                ndPlayerAppbarBinding.searchInput.setText("");
                return;
            case 3:
                ComponentActivity activity = folderFragment.getActivity();
                // With no attached activity or no dispatcher, the click does nothing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                Context context = folderFragment.getContext();
                SharedPreferences preferences = SharedPreferenceHepler.INSTANCE.getPreferences();
                // The dialog starts from the saved foldersort value, or 0 when preferences are
                // unavailable or the key is unset. The callback is built around this fragment.
                DialogHelperKt.showSortDialog(context, preferences != null ? preferences.getInt("foldersort", 0) : 0, new FolderFragmentSortCallBack(folderFragment));
                return;
        }
    }
}
