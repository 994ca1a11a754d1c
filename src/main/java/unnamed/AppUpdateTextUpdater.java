/*
 * Runnable that clears the activity's loading flag, stores whether an update is forced, and then
 * fills the version text, main button and first footer button of the app update screen. The
 * upToDate constructor argument is written straight into forceUpdate, so true selects the "update
 * required" texts and false the "new version available" texts. It changes views, so Android
 * requires it to run on the main thread.
 */
package unnamed;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.AppUpdateActivity;
import com.selvotix.ninexplayer.databinding.ActivityAppUpdateBinding;

import kotlin.text.StringsKt;

public final class AppUpdateTextUpdater implements Runnable {
    public final AppUpdateActivity activity;
    public final boolean upToDate;
    public final String version;

    public AppUpdateTextUpdater(AppUpdateActivity appUpdateActivity, boolean upToDate, String version) {
        this.activity = appUpdateActivity;
        this.upToDate = upToDate;
        this.version = version;
    }

    @Override
    public final void run() {
        AppUpdateActivity appUpdateActivity = this.activity;
        // isLoading is reset before the branch, so both paths leave the activity not loading.
        appUpdateActivity.isLoading = false;
        // The field is set before the check, so the activity keeps the forced state after this
        // runs.
        appUpdateActivity.forceUpdate = this.upToDate;
        String str = this.version;
        // Forced path: the version text is "V" plus the version, a space, then the update_required
        // string; for version 2.1 it starts with "V2.1 ". The early return keeps the normal texts
        // from overwriting these.
        if (appUpdateActivity.forceUpdate) {
            ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).tvVersion.setText("V" + str + " " + appUpdateActivity.getString(R.string.update_required));
            ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).btnUpdate.setText(appUpdateActivity.getString(R.string.must_update));
            ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).layoutButtons.firstButton.setText(appUpdateActivity.getString(R.string.update));
            return;
        }
        // "vv" in the string is replaced by "v" + version. For version 2.1 that is "v2.1".
        String text = StringsKt.replace(appUpdateActivity.getString(R.string.new_version_available), "vv", "v".concat(str), false);
        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).tvVersion.setText(text);
        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).btnUpdate.setText(appUpdateActivity.getString(R.string.update_now));
        ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).layoutButtons.firstButton.setText(appUpdateActivity.getString(R.string.close));
    }
}
