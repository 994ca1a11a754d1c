/*
 * A click listener for a MaterialDatePicker, where variant picks one of three actions. Two of them
 * notify a listener collection, s or t, and then dismiss the picker. The third toggles the button
 * Q, flips the mode value F between 0 and 1, and refreshes Q's description and tooltip for the new
 * mode.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickHandler implements View.OnClickListener {
    public final int variant;
    public final MaterialDatePicker picker;

    public DatePickerClickHandler(MaterialDatePicker materialDatePicker, int i) {
        this.variant = i;
        this.picker = materialDatePicker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        MaterialDatePicker materialDatePicker = this.picker;
        switch (i) {
            case 0:
                // For each element of s, u() is null-checked through getClass() and then a() is
                // called on the element. The picker is dismissed only after the loop ends.
                Iterator it = materialDatePicker.s.iterator();
                while (it.hasNext()) {
                    MaterialPickerOnPositiveButtonClickListener materialPickerOnPositiveButtonClickListener = (MaterialPickerOnPositiveButtonClickListener) it.next();
                    materialDatePicker.u().getClass();
                    materialPickerOnPositiveButtonClickListener.a();
                }
                materialDatePicker.dismiss();
                return;
            case 1:
                Iterator it2 = materialDatePicker.t.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                materialDatePicker.dismiss();
                return;
            default:
                materialDatePicker.S.setEnabled(materialDatePicker.u().W());
                materialDatePicker.Q.toggle();
                int i2 = materialDatePicker.F;
                // F flips: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
                materialDatePicker.F = i2 == 1 ? 0 : 1;
                View checkableImageButton = materialDatePicker.Q;
                // The description and tooltip are read after the flip, so they match the new value
                // of F.
                String string = materialDatePicker.F == 1 ? checkableImageButton.getContext().getString(2132018042) : checkableImageButton.getContext().getString(2132018045);
                materialDatePicker.Q.setContentDescription(string);
                View checkableImageButton2 = materialDatePicker.Q;
                TooltipCompat.setTooltipText(materialDatePicker.Q, materialDatePicker.F == 1 ? checkableImageButton2.getContext().getString(2132018043) : checkableImageButton2.getContext().getString(2132018046));
                materialDatePicker.x();
                return;
        }
    }
}
