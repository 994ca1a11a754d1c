package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * Every mode except 9 delegates to a MultiOpFunction2 target and returns the intValue of its
 * Number result. Mode 9 orders buttons in a MaterialButtonToggleGroup.
 */
public final class ButtonOrderComparator implements Comparator {
    public final int mode;
    public final Object target;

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
                // target must be a MultiOpFunction2 whose result is a Number, or the casts throw
                // ClassCastException.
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
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton materialButton2 = (MaterialButton) second;
                Object groupComparator = MaterialButtonGroup.I;
                // The keys are field M (false before true), then pressed state (unpressed first),
                // then child index. For example, two unpressed buttons with equal M at indexes 2
                // and 5 compare as -1.
                int compareTo = Boolean.valueOf(materialButton.M).compareTo(Boolean.valueOf(materialButton2.M));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        // The child index breaks remaining ties, so two distinct children of the
                        // group never compare equal.
                        compareTo = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 10:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
            default:
                return ((Number) ((MultiOpFunction2) target).invoke(first, second)).intValue();
        }
    }
}
