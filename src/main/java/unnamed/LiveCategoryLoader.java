/*
 * Handles a list of streams delivered to a live-category dialog, in one of two modes fixed by
 * kind. Kind 0 refreshes the player activity's shared static stream list with the delivered items,
 * then restores the dialog's selected category and hides its progress bar. Any other kind hides
 * the progress bar and shows the streams in the dialog. Both modes return Unit, as a Kotlin
 * Function1 callback must.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.databinding.LiveCatDialogFragmentBinding;
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;
import com.selvotix.ninexplayer.players.fragments.LiveCategoryDialogFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveCategoryLoader implements Function1 {
    public final int kind;
    public final LiveCategoryDialogFragment fragment;

    public LiveCategoryLoader(LiveCategoryDialogFragment liveCategoryDialogFragment, int n) {
        this.kind = n;
        this.fragment = liveCategoryDialogFragment;
    }

    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        LiveCategoryDialogFragment liveCategoryDialogFragment = this.fragment;
        ArrayList arrayList = (ArrayList)object;
        switch (n) {
            default: {
                // The progress bar is hidden whether or not the list is shown.
                object = liveCategoryDialogFragment.getBinding();
                ((LiveCatDialogFragmentBinding)object).includeProgress.progressLayout.setVisibility(View.GONE);
                // Streams are shown only while the fragment is attached; arrayList is the value the
                // view model's streamList delivers.
                if (liveCategoryDialogFragment.isAdded()) {
                    liveCategoryDialogFragment.showStreamList(arrayList);
                }
                return unit;
            }
            case 0: 
        }
        // Clearing and refilling keeps the same list object, so code already holding a reference
        // to streamList sees the new contents; a null input instead swaps in a fresh empty list,
        // which earlier references do not see.
        if (arrayList != null) {
            NewBaseExoIJKPlayerActivity.streamList.clear();
            NewBaseExoIJKPlayerActivity.streamList.addAll(arrayList);
        } else {
            object = NewBaseExoIJKPlayerActivity.TAG;
            NewBaseExoIJKPlayerActivity.streamList = new ArrayList();
        }
        // Runs after streamList has been refreshed in both the null and non-null branches, and
        // before the progress bar is hidden.
        liveCategoryDialogFragment.restoreSelectedCategory();
        object = liveCategoryDialogFragment.getBinding();
        ((LiveCatDialogFragmentBinding)object).includeProgress.progressLayout.setVisibility(View.GONE);
        return unit;
    }
}
