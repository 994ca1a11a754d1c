/*
 * Adds one element to a Guava immutable builder, with kind choosing the builder type. Kind 0 is an
 * ImmutableRangeSet builder, 1 an ImmutableList builder, and any other value an ImmutableSet
 * builder. The builder comes first and the element second, as in collector accumulation.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class ImmutableBuilderAdder implements BiConsumer {
    public final int kind;

    public ImmutableBuilderAdder(int valueType) {
        this.kind = valueType;
    }

    @Override
    public void accept(Object obj, Object element) {
        switch (this.kind) {
            case 0: {
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                Range range = (Range) element;
                // Only ranges that pass this check reach the builder's list a. On failure, the
                // message names the offending range through %s.
                Preconditions.h(!range.h(),
                        "range must not be empty, but was %s", range);
                builder.a.add(range);
                break;
            }
            case 1: {
                ImmutableList.Builder builder = (ImmutableList.Builder) obj;
                builder.add(element);
                break;
            }
            default: {
                ImmutableSet.Builder builder = (ImmutableSet.Builder) obj;
                builder.add(element);
                break;
            }
        }
    }
}
