/*
 * Editor-action handler for two search boxes, chosen by kind. Kind 0 treats target as a
 * MasterSearchActivity and restarts its search; any other value treats it as a StreamFragment and
 * resets that fragment's search. Both branches react only to the IME search action, hide the
 * keyboard and trim the entered text, and returning true consumes the action.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import com.selvotix.ninexplayer.activities.MasterSearchActivity;
import com.selvotix.ninexplayer.databinding.ActivityMasterSeachBinding;
import com.selvotix.ninexplayer.databinding.StreamLayoutBinding;
import com.selvotix.ninexplayer.fragments.StreamFragment;
import com.selvotix.ninexplayer.utils.UtilsKt;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be a MasterSearchActivity for kind 0 and a StreamFragment otherwise, or the cast in
     * onEditorAction throws.
     */
    public final Object target;

    public SearchEditorActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MasterSearchActivity masterSearchActivity = (MasterSearchActivity) target;
                // Other actions return false so the editor's default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                UtilsKt.hideKeyboard(masterSearchActivity, textView);
                // The text comes from the binding's searchEditText, not from the textView
                // argument.
                String query =
                        StringsKt.trim((CharSequence) ((ActivityMasterSeachBinding) masterSearchActivity.getBinding()).searchEditText.getText().toString())
                                .toString();
                // The query is saved before the blank check, so a blank entry replaces the stored
                // query but starts nothing and returns false.
                masterSearchActivity.getViewModel().setQuery(query);
                if (StringsKt.isBlank(query)) {
                    return false;
                }
                ListAdapter listAdapter = masterSearchActivity.getStreamAdapter();
                if (listAdapter != null) {
                    // Old results are cleared before initializeStreamAdapter, reset and search
                    // run, in that order.
                    listAdapter.submitList(new ArrayList());
                }
                masterSearchActivity.initializeStreamAdapter();
                masterSearchActivity.getViewModel().reset();
                masterSearchActivity.getViewModel().search();
                return true;
            default:
                StreamFragment streamFragment = (StreamFragment) target;
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                UtilsKt.hideKeyboard(streamFragment.requireContext(), textView);
                // The text comes from the binding's appbar etSearch, not from the textView
                // argument.
                String searchText = StringsKt.trim((CharSequence) 
                        ((StreamLayoutBinding) streamFragment.getBinding()).appbar.etSearch.getText().toString())
                        .toString();
                if (StringsKt.isBlank(searchText)) {
                    return false;
                }
                // Unlike kind 0, this branch stores nothing for blank input, and the trimmed text
                // goes only to resetSearch.
                streamFragment.resetSearch(searchText);
                return true;
        }
    }
}
