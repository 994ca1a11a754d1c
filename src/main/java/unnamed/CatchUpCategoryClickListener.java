/*
 * Click listener that passes its stored category id to the adapter's listener through onResult.
 * Both kind values run the same steps, so kind does not change the outcome, and the clicked view
 * is not read.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.adapters.CatchUpCategoriesAdapter;

public final class CatchUpCategoryClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * May be null; onClick turns null into an empty string before passing it on.
     */
    public final String categoryId;
    public final CatchUpCategoriesAdapter adapter;

    public CatchUpCategoryClickListener(CatchUpCategoriesAdapter catchUpCategoriesAdapter, String str, int kind) {
        this.kind = kind;
        this.adapter = catchUpCategoriesAdapter;
        this.categoryId = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CatchUpCategoriesAdapter catchUpCategoriesAdapter = this.adapter;
                String str = this.categoryId;
                // The null check means onResult receives a non-null String; a null id arrives as
                // "".
                catchUpCategoriesAdapter.getListener().onResult(str != null ? str : "");
                return;
            default:
                CatchUpCategoriesAdapter catchUpCategoriesAdapter2 = this.adapter;
                String str2 = this.categoryId;
                catchUpCategoriesAdapter2.getListener().onResult(str2 != null ? str2 : "");
                return;
        }
    }
}
