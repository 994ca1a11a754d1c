/*
 * A single Function1 whose kind selects one of eight callbacks for a stream listing fragment,
 * covering search button clicks, category list updates, stream page results, adapter list
 * submission and progress indicators. Each branch reads and writes the fragment through its
 * getters and view binding at call time, so it must run while that binding exists, and every
 * branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvotix.ninexplayer.databinding.StreamLayoutBinding;
import com.selvotix.ninexplayer.fragments.StreamFragment;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.xp.common.models.stream.CategoryModel;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StreamFragmentAction implements Function1<Object, Unit> {
    public final StreamFragment fragment;
    /**
     * Values 0 to 6 pick specific branches, and any other value submits the list to the live
     * adapter.
     */
    public final int kind;

    public StreamFragmentAction(StreamFragment streamFragment, int i) {
        this.kind = i;
        this.fragment = streamFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = 0;
        StreamFragment streamFragment = this.fragment;
        switch (i) {
            case 0:
                View it = (View) obj;
                // Uses getContext, which can be null, unlike kind 1, whose requireContext throws
                // IllegalStateException when the fragment is not attached.
                UtilsKt.hideKeyboard(streamFragment.getContext(), it);
                streamFragment.toggleSearch();
                return unit;
            case 1:
                View it2 = (View) obj;
                Context contextRequireContext = streamFragment.requireContext();
                UtilsKt.hideKeyboard(contextRequireContext, it2);
                ViewBinding viewBinding = streamFragment.getBinding();
                String string = ((StreamLayoutBinding) viewBinding).appbar.etSearch.getText().toString();
                // A search runs only for non-blank text, so an empty or whitespace-only query
                // leaves the current results in place.
                if (!StringsKt.isBlank(string)) {
                    streamFragment.resetSearch(string);
                }
                return unit;
            case 2:
                ArrayList<CategoryModel> arrayList = (ArrayList) obj;
                // The list is stored first because the checks below read it back through
                // getCategories rather than using the argument.
                streamFragment.setCategories(arrayList);
                ArrayList<CategoryModel> arrayList2 = streamFragment.getCategories();
                if (arrayList2 != null) {
                    if (!arrayList2.isEmpty()) {
                        // An existing selection is kept, and the first category is chosen only
                        // when none is set; onCategorySelected then fires on every non-empty
                        // update.
                        if (streamFragment.getCategory() == null) {
                            ArrayList<CategoryModel> arrayList3 = streamFragment.getCategories();
                            streamFragment.setCategory(arrayList3.get(0));
                        }
                        CategoryModel categoryModel = streamFragment.getCategory();
                        streamFragment.onCategorySelected(categoryModel);
                    }
                }
                // Scrolling and visibility are still updated for a null or empty list, which calls
                // setListVisible(false) and hides the progress layout.
                streamFragment.scrollToCategory();
                ArrayList<CategoryModel> arrayList4 = streamFragment.getCategories();
                if (arrayList4 != null) {
                    if (!arrayList4.isEmpty()) {
                        i2 = 1;
                    }
                }
                streamFragment.setListVisible(i2 != 0);
                ViewBinding viewBinding2 = streamFragment.getBinding();
                ((StreamLayoutBinding) viewBinding2).includeProgressBar.progressLayout.setVisibility(View.GONE);
                return unit;
            case 3:
                ArrayList arrayList5 = (ArrayList) obj;
                ViewBinding viewBinding3 = streamFragment.getBinding();
                ((StreamLayoutBinding) viewBinding3).includeProgressBar.progressLayout.setVisibility(View.GONE);
                streamFragment.getViewModel().setPaginationInProgress(false);
                // Scroll position is preserved only when the result is larger than one page; with
                // a page size of 20, a list of 21 items takes this path, while 20 items go
                // straight to refreshAdapter.
                if (arrayList5.size() > streamFragment.getViewModel().getPageSize()) {
                    // Remember the first fully visible position and its offset so the list can be restored after refresh
                    GridLayoutManager gridLayoutManager = streamFragment.getGridLayoutManager();
                    Integer numValueOf;
                    if (gridLayoutManager != null) {
                        numValueOf = Integer.valueOf(gridLayoutManager.findFirstCompletelyVisibleItemPosition());
                    } else {
                        numValueOf = null;
                    }
                    ViewBinding viewBinding4 = streamFragment.getBinding();
                    View childAt = ((StreamLayoutBinding) viewBinding4).rvStreams.getChildAt(0);
                    if (childAt != null) {
                        ViewBinding viewBinding5 = streamFragment.getBinding();
                        // The offset is the top of the first laid-out child minus the list's top
                        // padding, so a child top of 40 with padding 16 gives 24; with no child
                        // the offset stays 0.
                        i2 = childAt.getTop() - ((StreamLayoutBinding) viewBinding5).rvStreams.getPaddingTop();
                    }
                    // The position and offset are captured before the refresh because the layout
                    // changes afterwards.
                    streamFragment.refreshAdapter();
                    // Restores the position only when it is real: null, meaning there is no layout
                    // manager, and -1, meaning no item is fully visible, both skip scrolling.
                    if ((numValueOf == null || numValueOf.intValue() != -1) && numValueOf != null) {
                        LinearLayoutManager layoutManager = streamFragment.getGridLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(numValueOf.intValue(), i2);
                        }
                    }
                } else {
                    streamFragment.refreshAdapter();
                }
                return unit;
            case 4:
                ArrayList arrayList6 = (ArrayList) obj;
                ListAdapter streamAdapter = streamFragment.getStreamAdapter();
                if (streamAdapter != null) {
                    // ListAdapter diffs the new list against the previous one; nothing happens
                    // while the adapter has not been created.
                    streamAdapter.submitList(arrayList6);
                }
                return unit;
            case 5:
                // A null value would throw NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    Context contextRequireContext2 = streamFragment.requireContext();
                    ProgressBarHelperKt.showProgressBar(contextRequireContext2);
                } else {
                    ProgressBarHelperKt.hideProgressBar();
                }
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                ViewBinding viewBinding6 = streamFragment.getBinding();
                LinearLayout progressBarLayout = ((StreamLayoutBinding) viewBinding6).includeProgressBar.progressLayout;
                // Unlike kind 5, which calls the ProgressBarHelperKt helpers, this toggles the
                // progress layout inside the fragment's own binding.
                ViewExtensionsKt.setVisible(progressBarLayout, bool.booleanValue());
                return unit;
            default:
                ArrayList arrayList7 = (ArrayList) obj;
                // Reached by kind 7 and any other unlisted value, this branch feeds the live
                // adapter instead of the stream adapter.
                ListAdapter streamAdapter2 = streamFragment.getLiveAdapter();
                if (streamAdapter2 != null) {
                    streamAdapter2.submitList(arrayList7);
                }
                return unit;
        }
    }
}
