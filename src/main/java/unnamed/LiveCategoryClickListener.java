/*
 * Click listener for LiveCategoryDialogFragment whose kind, fixed at construction, selects the
 * action. Kinds 0 and 1 move the fragment's lastSelectedIndex back or forward through
 * NewBaseExoIJKPlayerActivity.streamList, wrapping at both ends, and then call
 * restoreSelectedCategory. Kind 2 and every other kind dismiss the fragment's dialog when there is
 * one.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment;

public final class LiveCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveCategoryDialogFragment fragment;

    public LiveCategoryClickListener(LiveCategoryDialogFragment liveCategoryDialogFragment, int i) {
        this.kind = i;
        this.fragment = liveCategoryDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        LiveCategoryDialogFragment liveCategoryDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Kind 0 steps back, and from 0 it wraps to the last index: with 5 streams, 0
                // becomes 4 and 3 becomes 2. An empty list turns 0 into -1.
                if (liveCategoryDialogFragment.lastSelectedIndex == 0) {
                    liveCategoryDialogFragment.lastSelectedIndex = NewBaseExoIJKPlayerActivity.streamList.size() - 1;
                } else {
                    liveCategoryDialogFragment.lastSelectedIndex--;
                    int i = liveCategoryDialogFragment.lastSelectedIndex;
                    // Reached only when the index was already negative before the decrement, and
                    // it clamps the index to 0.
                    if (i < 0) {
                        liveCategoryDialogFragment.lastSelectedIndex = 0;
                    }
                }
                // The fragment updates its selection from the new index after each step.
                liveCategoryDialogFragment.restoreSelectedCategory();
                return;
            case 1:
                int i2 = liveCategoryDialogFragment.lastSelectedIndex;
                // Kind 1 steps forward and wraps from the last index to 0: with 5 streams, 4
                // becomes 0. An index already past the end keeps growing.
                if (i2 == NewBaseExoIJKPlayerActivity.streamList.size() - 1) {
                    liveCategoryDialogFragment.lastSelectedIndex = 0;
                } else {
                    liveCategoryDialogFragment.lastSelectedIndex++;
                }
                liveCategoryDialogFragment.restoreSelectedCategory();
                return;
            case 2:
                // Kind 2 and any other kind do the same thing; a null dialog means nothing
                // happens.
                Dialog dialog = liveCategoryDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                Dialog dialog2 = liveCategoryDialogFragment.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }
}
