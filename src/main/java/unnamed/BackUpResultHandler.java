/*
 * Kotlin Function1 callback for the backup screen that takes a Boolean and returns Unit, with
 * behaviour picked by kind. Kind 0 hides the progress bar and, when not in backup mode and the
 * flag is true, reports RESULT_OK and closes the activity. Kind 1 shows or hides the progress bar
 * to match the flag. Any other kind ignores the flag and starts performBackupOrRestore.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.selvotix.ninexplayer.activities.BackUpActivity;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackUpResultHandler implements Function1 {
    public final int kind;
    public final BackUpActivity activity;

    public BackUpResultHandler(BackUpActivity backUpActivity, int kind) {
        this.kind = kind;
        this.activity = backUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BackUpActivity backUpActivity = this.activity;
        // Kind 1 always unboxes this value, so a null argument throws NullPointerException there;
        // kind 0 unboxes it only when not in backup mode.
        Boolean bool = (Boolean) obj;
        switch (this.kind) {
            case 0:
                ProgressBarHelperKt.hideProgressBar();
                // In backup mode, or when the flag is false, the activity stays open with the
                // progress bar already hidden.
                if (!backUpActivity.isBackupMode() && bool.booleanValue()) {
                    Intent intent = new Intent();
                    // The intent sent back carries no extras.
                    backUpActivity.setResult(Activity.RESULT_OK, intent);
                    backUpActivity.finish();
                    return unit;
                }
                break;
            case 1:
                if (bool.booleanValue()) {
                    ProgressBarHelperKt.showProgressBar(backUpActivity);
                    return unit;
                }
                ProgressBarHelperKt.hideProgressBar();
                return unit;
            default:
                backUpActivity.performBackupOrRestore();
                break;
        }
        return unit;
    }
}
