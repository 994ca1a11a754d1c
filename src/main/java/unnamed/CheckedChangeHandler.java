/*
 * A checked-state listener shared by two different targets and selected by a type code. With type
 * 0 it relays the change to a chip's own listeners. Otherwise it saves an automatic cache-clearing
 * preference and then shows an interstitial ad on the clearing screen. The target is stored as a
 * KeyEvent.Callback so either a view or an activity fits, and it is cast back according to the
 * type.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.selvotix.ninexplayer.activities.ClearActivity;
import com.xp.database.SharedPreferencesHandler;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;
    public final int type;

    public CheckedChangeHandler(final KeyEvent.Callback target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final int defined = this.type;
        final KeyEvent.Callback target = this.target;
        switch (defined) {
            case 0: {
                // The cast assumes type 0 was paired with a Chip; any other target throws
                // ClassCastException here.
                Chip chip = (Chip)target;
                // B is handed the chip itself while A receives the button from the callback, and
                // each is skipped when null.
                if (chip.B != null) {
                    chip.B.onCheckedChanged(chip, isChecked);
                }
                if (chip.A != null) {
                    chip.A.onCheckedChanged(buttonView, isChecked);
                }
                return;
            }
            default: {
                final int defaultId = ClearActivity.DEFAULT_ID;
                // The preference is written before the ad is shown, so the choice is stored even
                // if showing the ad throws.
                SharedPreferencesHandler.putBoolean("isAutoClearCache", isChecked);
                ((ClearActivity)target).showInterstitialAd();
                return;
            }
        }
    }
}
