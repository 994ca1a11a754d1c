/*
 * Click listener bound to MainActivity whose mode picks the action. Modes 0 and 1 store a sort
 * type in the static AppConstant.selectedSortType and then call selectTab. Mode 2 sends the user
 * to this app's system settings page. Any other mode shows the navigation when
 * requestStoragePermissions returns true.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.ndplayer.activities.MainActivity;
import com.selvotix.ninexplayer.ndplayer.utils.AppConstant;
import com.selvotix.ninexplayer.utils.PermissionHelperKt;
import com.xp.core.utils.toast.CustomToast;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        switch (mode) {
            case 0: {
                // The static is shared across the process, so the value stays set for any later
                // reader until another click changes it.
                AppConstant.selectedSortType = 0;
                mainActivity.selectTab();
                break;
            }
            case 1: {
                AppConstant.selectedSortType = 1;
                mainActivity.selectTab();
                break;
            }
            case 2:
                ActivityResultLauncher activityResultLauncher = mainActivity.permissionLauncher;
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // Builds a package: URI from this app's own package name, so the settings
                    // screen opens for this app.
                    intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                    activityResultLauncher.launch(intent);
                    String string = mainActivity.getString(R.string.open_permissions);
                    // The toast appears only when the string resource is non-empty. The 3000 and 2
                    // are passed through as given.
                    if (string != null && string.length() != 0) {
                        CustomToast.Companion.createToast(mainActivity, 3000, 2, string).show();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
                break;
            default: {
                if (PermissionHelperKt.requestStoragePermissions(mainActivity)) {
                    mainActivity.showNavigation();
                    break;
                }
                break;
            }
        }
    }
}
