/*
 * A Supplier whose get() returns a new result from a Guava immutable-collection factory on each
 * call. The factory is picked by the variant fixed at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

// Supplies a new immutable collection builder selected by variant.
public final class ImmutableCollectionSupplier implements Supplier {
    /**
     * 0 gives a new ImmutableRangeSet.Builder, 1 gives the result of ImmutableSet.h(), and any
     * other value gives ImmutableList.i().
     */
    public final int variant;

    public ImmutableCollectionSupplier(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                ImmutableRangeSet rangeSet = ImmutableRangeSet.t;
                return new ImmutableRangeSet.Builder();
            case 1:
                return ImmutableSet.h();
            default:
                return ImmutableList.i();
        }
    }
}
