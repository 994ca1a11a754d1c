/*
 * Kotlin one-argument click callback that opens one category through its view holder. The argument
 * is cast to View before the switch, and both case branches run the same steps, so the case id
 * does not change the result.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter;
import com.xp.common.models.stream.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamCategoryClickListener implements Function1<Object, Unit> {
    public final int caseId;
    public final CategoryModel category;
    public final StreamCategoriesAdapter.ViewHolder holder;

    public StreamCategoryClickListener(StreamCategoriesAdapter.ViewHolder viewHolder, CategoryModel categoryModel, int caseId) {
        this.caseId = caseId;
        this.holder = viewHolder;
        this.category = categoryModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        CategoryModel categoryModel = this.category;
        StreamCategoriesAdapter.ViewHolder viewHolder = this.holder;
        // A non-View argument throws ClassCastException here, before either branch runs.
        View view = (View) obj;
        switch (caseId) {
            case 0: {
                int defaultFlag = StreamCategoriesAdapter.ViewHolder.DEFAULT_FLAG;
                // getClass throws NullPointerException on a null view, so openCategory is never
                // reached with a null click source.
                view.getClass();
                // The holder opens the category captured at construction, not one read from the
                // clicked view.
                viewHolder.openCategory(categoryModel);
                return unit;
            }
            default: {
                int defaultFlag = StreamCategoriesAdapter.ViewHolder.DEFAULT_FLAG;
                view.getClass();
                viewHolder.openCategory(categoryModel);
                return unit;
            }
        }
    }
}
