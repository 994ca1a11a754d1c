/*
 * Radio group listener that, on every change, finds the language code for the checked button,
 * shows a toast naming the language, and saves the code under the "language" preference. It then
 * marks the activity to open the dashboard on back, applies the locale to the activity and shows
 * an interstitial ad, in that order.
 */
package unnamed;

import android.widget.RadioGroup;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.AppLanguageActivity;
import com.selvotix.ninexplayer.databinding.ActivityAppLanguageBinding;
import com.selvotix.ninexplayer.utils.ToastHelper;
import com.xp.core.utils.LocalHelperKt;
import com.xp.database.SharedPreferencesHandler;

public final class LanguageChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AppLanguageActivity activity;
    public final String[] languageCodes;

    public LanguageChangeListener(AppLanguageActivity appLanguageActivity, String[] strArr) {
        this.activity = appLanguageActivity;
        this.languageCodes = strArr;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AppLanguageActivity appLanguageActivity = activity;
        // The id is read from the binding, not from the i argument, and is used directly as an
        // array index, so each button id must be a valid index into languageCodes. An id of -1 or
        // one past the end throws ArrayIndexOutOfBoundsException.
        int checkedRadioButtonId = ((ActivityAppLanguageBinding) appLanguageActivity.getBinding()).languageGroup.getCheckedRadioButtonId();
        String str = languageCodes[checkedRadioButtonId];
        ToastHelper.showToast(LocalHelperKt.getLanguageName(str) + " " + appLanguageActivity.getString(R.string.language_selected));
        // The code is saved before the locale is applied and the ad is shown.
        SharedPreferencesHandler.putString("language", str);
        appLanguageActivity.setOpenDashboardOnBack(true);
        LocalHelperKt.applyLocale(appLanguageActivity);
        appLanguageActivity.showInterstitialAd();
    }
}
