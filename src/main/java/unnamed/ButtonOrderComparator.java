/*
 * Comparator whose behavior is fixed by an integer mode set at construction. The target is stored
 * untouched until compare runs.
 */
package unnamed;

import java.util.Comparator;

/**
 * Every mode except 9 delegates to a MultiOpFunction2 target and returns the intValue of its
 * Number result. Mode 9 (Material's button-group order, read from its private fields) compares
 * every pair as equal.
 */
public final class ButtonOrderComparator implements Comparator {
    public final int mode;
    public final Object target;

    /**
     * The target may be any object, but every mode except 9 casts it to MultiOpFunction2 at
     * compare time. A wrong type therefore fails only then, with ClassCastException.
     */
    public ButtonOrderComparator(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // The result must be a Number. intValue keeps the low 32 bits, so a Long of
                // 4294967297 compares as 1, and a large positive long can turn negative.
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 1:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 2:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 3:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 4:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 5:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 6:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 7:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 8:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            case 9:
                // Because every pair is equal, a stable sort such as List.sort leaves the input
                // order as it was.
                return 0;
            case 10:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            default:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
        }
    }
}
