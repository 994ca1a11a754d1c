/*
 * Writes a switch's checked state straight to shared preferences, with the type picking the key:
 * type 0 writes resumeEnable and any other type writes parentalFingerprintLock.
 */
package unnamed;

import android.widget.CompoundButton;

import com.xp.database.SharedPreferencesHandler;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public PreferenceSwitchListener(int i) {
        this.type = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // getClass() makes a null button throw NullPointerException, even though the
                // button is not otherwise used.
                compoundButton.getClass();
                SharedPreferencesHandler.putBoolean("resumeEnable", z);
                return;
            default:
                compoundButton.getClass();
                SharedPreferencesHandler.putBoolean("parentalFingerprintLock", z);
                return;
        }
    }
}
