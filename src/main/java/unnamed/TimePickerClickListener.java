/*
 * Click handler for a MaterialTimePicker. Kind 0 calls every click listener in the picker's t
 * collection with the clicked view, then dismisses the picker; any other kind flips M between 0
 * and 1 and calls u with J.
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Iterator;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int kind;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final Iterator iterator = picker.t.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(view);
                }
                // The listeners run before dismiss, in the collection's iteration order.
                picker.dismiss();
                return;
            }
            default: {
                // Toggle the input mode and refresh the view
                picker.M = picker.M == 0 ? 1 : 0;
                // The toggle above maps 0 to 1 and every other value to 0, and u runs only after M
                // has changed.
                picker.u(picker.J);
                return;
            }
        }
    }
}
