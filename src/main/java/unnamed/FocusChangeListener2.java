/*
 * Reacts to focus changes in several screens, chosen by kind. Kind 0 hides the soft keyboard once
 * none of a group of text fields holds focus. Kinds 1 and 2 scroll a series details container back
 * to the top when the view gains focus. Any other kind scrolls a category title as a marquee while
 * it is focused and truncates it with an ellipsis otherwise.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selvotix.ninexplayer.databinding.ActivitySeriesDetailBinding;
import com.selvotix.ninexplayer.databinding.ActivityShowSeriesDetailsBinding;
import com.selvotix.ninexplayer.databinding.ItemCategoriesListBinding;

public final class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Holds an EditText array for kind 0, a series details binding for kinds 1 and 2, and a
     * category item binding for any other kind.
     */
    public final Object target;

    public FocusChangeListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int kind = this.kind;
        Object target = this.target;
        int ellipsizeFlag = 0;
        switch (kind) {
            case 0:
                EditText[] editTextArr = (EditText[]) target;
                for (EditText editText : editTextArr) {
                    // If focus has only moved to another field in the group, the keyboard stays
                    // open.
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // No field keeps the focus, so hide the keyboard.
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                // The system service can be null, in which case nothing is hidden.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 1:
                ActivitySeriesDetailBinding activitySeriesDetailBinding = (ActivitySeriesDetailBinding) target;
                // The view parameter is reused to hold the scroll container; a layout without that
                // container is skipped.
                if (z && (view = activitySeriesDetailBinding.scrollContainer) != null) {
                    view.setScrollY(0);
                    return;
                }
                return;
            case 2:
                ActivityShowSeriesDetailsBinding activityShowSeriesDetailsBinding = (ActivityShowSeriesDetailsBinding) target;
                if (z) {
                    // This layout's container is used without a null check, so it must always be
                    // present in this binding.
                    activityShowSeriesDetailsBinding.scrollContainer.setScrollY(0);
                    return;
                }
                return;
            default:
                ItemCategoriesListBinding itemCategoriesListBinding = (ItemCategoriesListBinding) target;
                TextView textView = itemCategoriesListBinding.titleText;
                // A repeat limit of -1 makes the marquee repeat forever while focused; 0 stops it
                // when focus leaves.
                int repeatLimit = -1;
                if (!z) {
                    repeatLimit = 0;
                }
                textView.setMarqueeRepeatLimit(repeatLimit);
                // A TextView marquee only animates while the view is selected, so selection
                // follows focus.
                textView.setSelected(z);
                // Marquee and end ellipsis both need the text on a single line.
                textView.setSingleLine(true);
                if (z) {
                    ellipsizeFlag = 1;
                }
                textView.setEllipsize(ellipsizeFlag != 0 ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
                return;
        }
    }
}
