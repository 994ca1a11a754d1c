/*
 * Click listener for BackUpActivity whose mode selects the action. Modes 0 and 2 dispatch a back
 * press. Mode 1 and the default mode both branch on whether the activity is in backup mode: backup
 * creates a document, and restore opens a file picker or chooser. Mode 1 takes a permission-gated
 * path when running on TV.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.selvotix.ninexplayer.activities.BackUpActivity;
import com.selvotix.ninexplayer.utils.PermissionHelperKt;
import com.xp.database.SharedPreferencesHandler;

public final class BackUpClickListener implements View.OnClickListener {
    public final int mode;
    public final BackUpActivity activity;

    public BackUpClickListener(BackUpActivity backUpActivity, int mode) {
        this.mode = mode;
        this.activity = backUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        BackUpActivity backUpActivity = this.activity;
        switch (mode) {
            case 0: {
                backUpActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1:
                // On TV, both backup and restore go through validateAndRun, and only when
                // requestStoragePermissions returns true. If it returns false, the click ends with
                // no action.
                if (backUpActivity.isBackupMode()) {
                    if (SharedPreferencesHandler.isAppRunningInTV()) {
                        if (PermissionHelperKt.requestStoragePermissions(backUpActivity)) {
                            backUpActivity.validateAndRun();
                            break;
                        }
                    } else {
                        backUpActivity.launchCreateDocument();
                        break;
                    }
                } else if (SharedPreferencesHandler.isAppRunningInTV()) {
                    if (PermissionHelperKt.requestStoragePermissions(backUpActivity)) {
                        backUpActivity.validateAndRun();
                        break;
                    }
                } else {
                    backUpActivity.openFileChooser();
                    break;
                }
                // Reached only by the TV paths when requestStoragePermissions returned false.
                break;
            case 2: {
                backUpActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default:
                // Below API level 30 (R), restore uses openFilePicker instead of openFileChooser.
                // For example, SDK 29 with backup mode off reaches openFilePicker, while backup
                // mode on reaches launchCreateDocument at any level.
                int sdkInt = Build.VERSION.SDK_INT;
                boolean backupMode = backUpActivity.isBackupMode();
                if (sdkInt >= Build.VERSION_CODES.R) {
                    if (backupMode) {
                        backUpActivity.launchCreateDocument();
                        break;
                    } else {
                        backUpActivity.openFileChooser();
                        break;
                    }
                } else if (backupMode) {
                    backUpActivity.launchCreateDocument();
                    break;
                } else {
                    backUpActivity.openFilePicker();
                    break;
                }
        }
    }
}
