/*
 * Kotlin function object bound to a MasterSearchActivity that handles three callbacks, chosen by
 * kind: starting a search from a clicked view, showing or hiding the progress bar, and pushing
 * result lists into the stream adapter. Every branch works through the activity and its view
 * model, and invoke always returns Unit.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.ListAdapter;

import com.selvotix.ninexplayer.activities.MasterSearchActivity;
import com.selvotix.ninexplayer.databinding.ActivityMasterSeachBinding;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * @noinspection unchecked, rawtypes
 */
public final class MasterSearchCallback implements Function1 {
    /**
     * 0 handles a search click, 1 a loading flag and any other value a result list. value must
     * have the matching type or the cast throws.
     */
    public final int kind;
    public final MasterSearchActivity masterSearchActivity;

    public MasterSearchCallback(MasterSearchActivity masterSearchActivity, int kind) {
        this.kind = kind;
        this.masterSearchActivity = masterSearchActivity;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MasterSearchActivity masterSearchActivity = this.masterSearchActivity;
        switch (kind) {
            case 0:
                View view = (View) value;
                int searchIndex = MasterSearchActivity.DEFAULT_INDEX;
                UtilsKt.hideKeyboard(masterSearchActivity, view);
                // Text from the binding's searchEditText goes through StringsKt.O before it is
                // stored.
                String query =
                        StringsKt.O(((ActivityMasterSeachBinding) masterSearchActivity.getBinding()).searchEditText.getText().toString())
                                .toString();
                // The query is stored even when blank, so the view model keeps the latest text
                // although no search runs.
                masterSearchActivity.getViewModel().query = query;
                // Non-blank only. The adapter is emptied first so old results are not shown, and
                // then setupRecyclerView, reset and search run in that order.
                if (!StringsKt.isBlank(query)) {
                    ListAdapter listAdapter = masterSearchActivity.streamAdapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(new ArrayList());
                    }
                    masterSearchActivity.setupRecyclerView();
                    masterSearchActivity.getViewModel().reset();
                    masterSearchActivity.getViewModel().search();
                }
                break;
            case 1:
                Boolean bool = (Boolean) value;
                int loadingIndex = MasterSearchActivity.DEFAULT_INDEX;
                ProgressBar progressBar = ((ActivityMasterSeachBinding) masterSearchActivity.getBinding()).progressBar;
                // A null Boolean would throw here when unboxed.
                ViewExtensionsKt.setVisible(progressBar, bool.booleanValue());
                break;
            default:
                // When streamAdapter is null the list is dropped, not kept for later.
                ArrayList arrayList = (ArrayList) value;
                ListAdapter listAdapter2 = masterSearchActivity.streamAdapter;
                if (listAdapter2 != null) {
                    listAdapter2.submitList(arrayList);
                }
                break;
        }
        return unit;
    }
}
