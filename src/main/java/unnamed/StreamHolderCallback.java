/*
 * Feeds results into a stream category view holder: kinds 0 and 1 append a list of results, and
 * kind 2 and any other kind update the count.
 */
package unnamed;

import com.selvotix.ninexplayer.adapters.StreamCategoriesAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StreamHolderCallback implements Function1 {
    public final int kind;
    public final StreamCategoriesAdapter.ViewHolder holder;

    public StreamHolderCallback(StreamCategoriesAdapter.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.holder = viewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch returns Unit, the value Kotlin callers expect from a Unit-returning
        // function.
        StreamCategoriesAdapter.ViewHolder viewHolder = this.holder;
        switch (this.kind) {
            case 0:
                {
                    ArrayList results = (ArrayList) obj;
                    // Throws NullPointerException for a null list before the holder is touched.
                    results.getClass();
                    viewHolder.addList(results);
                    return unit;
                }
            case 1:
                {
                    ArrayList results = (ArrayList) obj;
                    results.getClass();
                    viewHolder.addList(results);
                    return unit;
                }
            case 2:
                // Unboxing throws NullPointerException on a null count.
                viewHolder.updateCount(((Integer) obj).intValue());
                return unit;
            default:
                viewHolder.updateCount(((Integer) obj).intValue());
                return unit;
        }
    }
}
