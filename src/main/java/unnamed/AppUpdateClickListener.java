/*
 * Routes clicks from the app update screen to the owning activity, with the action chosen by the
 * kind code fixed at construction. Kinds 0, 1 and 3 go back through the back-press dispatcher.
 * Kind 2 either downloads or starts a version check, depending on the activity's flags. Any other
 * kind downloads directly. One class serves several buttons, so each view must get an instance
 * built with the right kind.
 */
package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.AppUpdateActivity;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final int kind;
    public final AppUpdateActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppUpdateActivity appUpdateActivity = this.activity;
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                AppUpdateActivity appUpdateActivity = this.activity;
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 2: {
                AppUpdateActivity appUpdateActivity = this.activity;
                // A click while a check is already running is ignored, so repeated taps don't fire
                // duplicate checks or downloads.
                if (!appUpdateActivity.isLoading) {
                    if (appUpdateActivity.forceUpdate) {
                        appUpdateActivity.startDownload();
                        return;
                    }
                    // The flag is set before the check is requested, so a second click that
                    // arrives before the result is dropped by the guard above. Nothing in this
                    // class clears it again.
                    appUpdateActivity.isLoading = true;
                    appUpdateActivity.getViewModel().checkJsonUpdateVersion();
                    return;
                }
                return;
            }
            case 3: {
                AppUpdateActivity appUpdateActivity = this.activity;
                appUpdateActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                AppUpdateActivity appUpdateActivity = this.activity;
                appUpdateActivity.startDownload();
                return;
            }
        }
    }

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int kind) {
        this.kind = kind;
        this.activity = appUpdateActivity;
    }
}
