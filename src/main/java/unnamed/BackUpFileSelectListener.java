/*
 * Feeds the backup location the user chose back to BackUpActivity, from either the in-app file
 * picker or a system activity result. Each route stores a path string and a content Uri on the
 * activity, writes a path into the pathText label and then calls onBackupPathSelected. So whenever
 * onBackupPathSelected runs, both fields have just been written.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.selvotix.ninexplayer.activities.BackUpActivity;
import com.selvotix.ninexplayer.databinding.ActivityBackUpBinding;

/**
 * Handles picker results for BackUpActivity. Type 1 has its own branch; every other type, 0
 * included, takes the default one. Type 0 is also the in-app file picker's selection listener.
 */
public final class BackUpFileSelectListener implements DialogSelectionListener, ActivityResultCallback<ActivityResult> {
    public final int type;
    public final BackUpActivity activity;

    public BackUpFileSelectListener(BackUpActivity backUpActivity, int i) {
        this.type = i;
        this.activity = backUpActivity;
    }

    /**
     * The in-app picker (type 0): the first chosen file becomes the path shown in the label; no
     * content URI goes with it. Nothing chosen leaves the path empty.
     */
    @Override // com.github.angads25.filepicker.controller.DialogSelectionListener
    public void onSelectedFilePaths(String[] files) {
        BackUpActivity backUpActivity = this.activity;
        // A null array, an empty array or a null first entry gives an empty path, and entries
        // after the first are ignored. Example: {"/sdcard/a.bak", "/sdcard/b.bak"} gives
        // "/sdcard/a.bak".
        String path = (files != null && files.length > 0 && files[0] != null) ? files[0] : "";
        backUpActivity.setSelectedPath(path);
        // Clearing the Uri keeps a Uri from an earlier system pick from being held alongside this
        // new path.
        backUpActivity.setSelectedUri(null);
        ((ActivityBackUpBinding) backUpActivity.getBinding()).pathText.setText(path);
        backUpActivity.onBackupPathSelected();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult obj) {
        Uri uri = null;
        switch (this.type) {
            case 1:
                Uri uri2 = null;
                ActivityResult activityResult = (ActivityResult) obj;
                BackUpActivity backUpActivity = this.activity;
                // Only a result of RESULT_OK is used. Any other value leaves both fields and the
                // label untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Type 1 stores an empty path and keeps the result's Uri instead, while the
                    // label still shows the Uri's path part, so the text shown and the stored path
                    // differ in this branch.
                    backUpActivity.setSelectedPath("");
                    Intent intent = activityResult.getData();
                    // With no Intent, or an Intent without data, the stored Uri is null.
                    backUpActivity.setSelectedUri(intent != null ? intent.getData() : null);
                    TextView textView = ((ActivityBackUpBinding) backUpActivity.getBinding()).pathText;
                    if (intent != null) {
                        uri2 = intent.getData();
                    }
                    String path = "";
                    if (uri2 != null) {
                        String path2 = uri2.getPath();
                        if (path2 != null) {
                            path = path2;
                        }
                    }
                    textView.setText(path);
                    backUpActivity.onBackupPathSelected();
                    break;
                }
                break;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                BackUpActivity backUpActivity2 = this.activity;
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    // The default branch stores the Uri's path part as the selected path and shows
                    // that, then stores the Uri itself, so both fields describe the same pick.
                    String path3 = "";
                    Intent intent2 = activityResult2.getData();
                    if (intent2 != null) {
                        Uri data = intent2.getData();
                        if (data != null) {
                            String path4 = data.getPath();
                            if (path4 != null) {
                                path3 = path4;
                            }
                        }
                    }
                    backUpActivity2.setSelectedPath(path3);
                    ((ActivityBackUpBinding) backUpActivity2.getBinding()).pathText.setText(backUpActivity2.getSelectedPath());
                    // The Intent is read a second time here; a missing Intent or missing data
                    // gives a null Uri, as in type 1.
                    Intent intent3 = activityResult2.getData();
                    if (intent3 != null) {
                        uri = intent3.getData();
                    }
                    backUpActivity2.setSelectedUri(uri);
                    backUpActivity2.onBackupPathSelected();
                    break;
                }
                break;
        }
    }
}
