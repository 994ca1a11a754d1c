/*
 * A java.util.function.Function whose behavior is fixed by a type code given at construction. It
 * can count set bits in an Integer or finish a Guava immutable list or set builder. For higher
 * codes it returns null or throws.
 */
package unnamed;

import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {
    public final int type;

    public SchemeColorFunction(int i) {
        this.type = i;
    }

    public SchemeColorFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Counts one bits: for example, 11 (binary 1011) gives 3 and -1 gives 32. A null
                // argument fails while unboxing.
                return Integer.valueOf(Integer.bitCount(((Integer) obj).intValue()));
            case 1:
                // Cases 1 and 2 expect the matching builder type; passing anything else throws
                // ClassCastException.
                return ((ImmutableList.Builder) obj).build();
            case 2:
                return ((ImmutableSet.Builder) obj).build();
            case 3:
                // Codes 3, 5, 7, 9, 11, 13, 15, 18, 21, 23, 25, 26 and 28 return null without
                // reading the argument. Codes 4, 6, 8, 10, 12, 14, 16, 17, 19, 20, 22, 24 and 27,
                // and any code outside 0 to 28, throw NullPointerException.
                return null;
            case 4:
                throw new NullPointerException();
            case 5:
                return null;
            case 6:
                throw new NullPointerException();
            case 7:
                return null;
            case 8:
                throw new NullPointerException();
            case 9:
                return null;
            case 10:
                throw new NullPointerException();
            case 11:
                return null;
            case 12:
                throw new NullPointerException();
            case 13:
                return null;
            case 14:
                throw new NullPointerException();
            case 15:
                return null;
            case 16:
                throw new NullPointerException();
            case 17:
                throw new NullPointerException();
            case 18:
                return null;
            case 19:
                throw new NullPointerException();
            case 20:
                throw new NullPointerException();
            case 21:
                return null;
            case 22:
                throw new NullPointerException();
            case 23:
                return null;
            case 24:
                throw new NullPointerException();
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                throw new NullPointerException();
            case 28:
                return null;
            default:
                throw new NullPointerException();
        }
    }
}
