/*
 * Runnable that hands a stored SettingsController to CrashlyticsCore.a when run. Mode 0 and every
 * other mode make the identical call, so the mode value does not change what runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CrashlyticsSettingsTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsController settings;

    /**
     * Both references are kept as passed, and neither is checked for null here.
     */
    public CrashlyticsSettingsTask(CrashlyticsCore crashlyticsCore, SettingsController settingsController, int mode) {
        this.mode = mode;
        this.core = crashlyticsCore;
        this.settings = settingsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        SettingsController settingsController = this.settings;
        CrashlyticsCore crashlyticsCore = this.core;
        switch (mode) {
            case 0:
                crashlyticsCore.a(settingsController);
                break;
            default:
                crashlyticsCore.a(settingsController);
                break;
        }
    }
}
