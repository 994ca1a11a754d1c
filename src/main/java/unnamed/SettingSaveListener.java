/*
 * Click listener for the settings screen that checks one text field and stores it in shared
 * preferences. The constructor taking the activity first sets kind 0 and saves the user agent
 * under "userAgent". The constructor taking the binding first sets kind 1 and saves the trimmed
 * EPG URL under "epg_url" after a URL check. A failed check marks the field or shows an error
 * toast instead of saving.
 */
package unnamed;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.SettingActivity;
import com.selvotix.ninexplayer.databinding.ActivitySettingBinding;
import com.selvotix.ninexplayer.utils.ToastHelper;
import com.selvotix.ninexplayer.utils.UtilsKt;
import com.xp.database.SharedPreferencesHandler;

import kotlin.text.StringsKt;

public final class SettingSaveListener implements View.OnClickListener {
    /**
     * Fixed by which constructor ran: 0 for the user agent, 1 for the EPG URL.
     */
    public final int kind;
    public final SettingActivity activity;
    public final ActivitySettingBinding binding;

    // Saves the user agent
    public SettingSaveListener(SettingActivity settingActivity, ActivitySettingBinding activitySettingBinding) {
        this.kind = 0;
        this.activity = settingActivity;
        this.binding = activitySettingBinding;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        ActivitySettingBinding activitySettingBinding = this.binding;
        switch (this.kind) {
            case 0:
                // Hidden before the check, so the keyboard is gone on both the error and the save
                // path.
                UtilsKt.hideKeyboard(settingActivity, view);
                EditText editText = activitySettingBinding.etUserAgent;
                // Unlike the EPG branch, this text is used untrimmed, so the length check counts
                // spaces.
                String userAgent = editText.getText().toString();
                if (userAgent.length() == 0) {
                    editText.setError(settingActivity.getString(R.string.required_field));
                    // requestFocus moves the cursor to the flagged field so the error shows there.
                    editText.requestFocus();
                } else {
                    SharedPreferencesHandler.putString("userAgent", userAgent);
                    ToastHelper.showSuccessToast(settingActivity.getString(R.string.UserAgentSaved));
                }
                // refreshSettings runs after both the error and the save path.
                settingActivity.refreshSettings();
                return;
            default:
                EditText editText2 = activitySettingBinding.etEpgUrl;
                // Leading and trailing whitespace is stripped first, so "  x  " is checked and
                // stored as "x".
                String obj = StringsKt.trim(editText2.getText().toString()).toString();
                // An empty URL marks the field. An invalid one shows a toast instead. Neither path
                // writes "epg_url" or calls refreshSettings.
                if (obj.length() == 0) {
                    editText2.setError(settingActivity.getString(R.string.required_field));
                    return;
                } else if (!URLUtil.isValidUrl(obj)) {
                    ToastHelper.showErrorToast(settingActivity.getString(R.string.wrong_url));
                    return;
                } else {
                    SharedPreferencesHandler.putString("epg_url", obj);
                    ToastHelper.showSuccessToast(settingActivity.getString(R.string.saved_successfully));
                    return;
                }
        }
    }

    // Saves the EPG URL
    public SettingSaveListener(ActivitySettingBinding activitySettingBinding, SettingActivity settingActivity) {
        this.kind = 1;
        this.binding = activitySettingBinding;
        this.activity = settingActivity;
    }
}
