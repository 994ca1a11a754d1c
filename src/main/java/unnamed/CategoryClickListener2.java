/*
 * A Kotlin one-argument callback that routes a click on a stream category to the adapter's item
 * click listener. A type code fixed at construction chooses between the "click" and "selected"
 * notifications. The argument passed to invoke is ignored, because the category and adapter are
 * captured when the listener is created.
 */
package unnamed;

import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter;
import com.xp.common.models.stream.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryClickListener2 implements Function1<Object, Unit> {
    public final CategoryModel category;
    public final StreamCategoriesAdapter adapter;
    public final int type;

    public CategoryClickListener2(StreamCategoriesAdapter streamCategoriesAdapter, CategoryModel categoryModel, int i) {
        this.type = i;
        this.category = categoryModel;
        this.adapter = streamCategoriesAdapter;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // Type 0 reports onCategoryClick, and any other value, including negatives, reports
        // onCategorySelected. The adapter's itemClickListener is read without a null check, so it
        // must be set before this runs.
        switch (this.type) {
            case 0:
                Unit unit = Unit.INSTANCE;
                CategoryModel category = this.category;
                StreamCategoriesAdapter adapter = this.adapter;
                int i = StreamCategoriesAdapter.ViewHolder.DEFAULT_FLAG;
                adapter.itemClickListener.onCategoryClick(category);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                CategoryModel category2 = this.category;
                StreamCategoriesAdapter adapter2 = this.adapter;
                int i2 = StreamCategoriesAdapter.ViewHolder.DEFAULT_FLAG;
                adapter2.itemClickListener.onCategorySelected(category2);
                return unit2;
        }
    }
}
