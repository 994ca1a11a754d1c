/*
 * On each checked change of the button, sets a text on it through ViewCompat.M. The text is one of
 * two string resources of the split button, picked by the new checked state.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final MaterialSplitButton splitButton;
    public final MaterialButton button;

    public SplitButtonCheckedListener(MaterialSplitButton splitButton, MaterialButton button) {
        this.splitButton = splitButton;
        this.button = button;
    }

    @Override
    public final void a(final boolean b) {
        int value = MaterialSplitButton.J;
        // The resource ids are fixed compiled constants, looked up through the split button's
        // resources.
        ViewCompat.M(this.button, this.splitButton.getResources().getString(b ? 2132017988 : 2132017987));
    }
}
