/*
 * Handles results delivered to a category fragment through one Function1 whose mode picks the job.
 * Mode 0 takes a list and shows it. Any other mode ignores its argument and asks the fragment to
 * load categories again. Both paths return Unit.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;

import com.selvotix.ninexplayer.databinding.FragmentCatBinding;
import com.selvotix.ninexplayer.fragments.CategoryFragment;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryResultHandler implements Function1 {
    public final int mode;
    public final CategoryFragment fragment;

    public CategoryResultHandler(CategoryFragment categoryFragment, int i) {
        this.mode = i;
        this.fragment = categoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CategoryFragment categoryFragment = this.fragment;
        switch (i) {
            case 0:
                // The progress layout is hidden first (8 is View.GONE), so it goes away even when
                // the fragment is no longer added.
                ArrayList arrayList = (ArrayList) obj;
                ((FragmentCatBinding) categoryFragment.binding).llProgressBar.progressLayout.setVisibility(8);
                // A null result becomes an empty list, so the adapter is cleared and the no-data
                // check below still has a list to test.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                // Views are touched only while the fragment is added. A missing adapter skips the
                // list update but not the no-data toggle.
                if (categoryFragment.isAdded()) {
                    ListAdapter listAdapter = categoryFragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(arrayList);
                    }
                    // goneIf receives true when the list has items: three items pass true, and an
                    // empty list passes false.
                    ViewExtensionsKt.goneIf(((FragmentCatBinding) categoryFragment.binding).noData.contentLayout, !arrayList.isEmpty());
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // The Boolean argument is not read, so every call reloads.
                categoryFragment.loadCategories();
                return unit;
        }
    }
}
