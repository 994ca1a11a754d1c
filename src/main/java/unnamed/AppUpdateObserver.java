/*
 * Kotlin callback for the app update screen, where the type fixed at construction decides what the
 * incoming value is. Type 0 takes a version model, stores it on the activity and posts a text
 * update built from its availability flag and version name. Every other type takes a Boolean and
 * shows or hides the screen's progress bar to match.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.selvotix.ninexplayer.activities.AppUpdateActivity;
import com.selvotix.ninexplayer.databinding.ActivityAppUpdateBinding;
import com.xp.common.models.update.AppVersionModel;
import com.xp.common.utils.extensions.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppUpdateObserver implements Function1 {
    public final int type;
    public final AppUpdateActivity activity;

    public AppUpdateObserver(AppUpdateActivity appUpdateActivity, int i) {
        this.type = i;
        this.activity = appUpdateActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        AppUpdateActivity appUpdateActivity = this.activity;
        switch (i) {
            case 0:
                AppVersionModel appVersionModel = (AppVersionModel) obj;
                // A null model is ignored, so the stored model, the text and the progress bar all
                // stay as they are.
                if (appVersionModel != null) {
                    appUpdateActivity.versionModel = appVersionModel;
                    boolean isAppUpdateAvailable = appVersionModel.isAppUpdateAvailable();
                    String versionName = appVersionModel.getVersionName();
                    // A null version name throws NullPointerException here, after the model is
                    // already stored but before any text update is posted.
                    versionName.getClass();
                    // The text update is posted to the UI thread, then f is hidden with View.GONE.
                    appUpdateActivity.runOnUiThread(new AppUpdateTextUpdater(appUpdateActivity, isAppUpdateAvailable, versionName));
                    ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).progressBar.setVisibility(View.GONE);
                } else {
                }
                break;
            default:
                Boolean bool = (Boolean) obj;
                ProgressBar progressBar = ((ActivityAppUpdateBinding) appUpdateActivity.getBinding()).progressBar;
                // A null Boolean throws NullPointerException here instead of being treated as
                // false.
                bool.getClass();
                ViewExtensionsKt.setVisible(progressBar, bool.booleanValue());
                break;
        }
        // Unit is returned whatever the type, as a Kotlin function of this shape must return a
        // value.
        return unit;
    }
}
