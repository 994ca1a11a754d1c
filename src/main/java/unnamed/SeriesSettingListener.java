/*
 * Switch listener for SettingActivity that saves the checked state under a preference key picked
 * by the type. Most types delegate to CommonUtils2.saveSettingAndRefresh, passing the button, the
 * key, the value and the activity. Types 9 and 11 instead write the preference themselves, call
 * clear on SeriesCatSingleton and then refresh the activity's settings.
 */
package unnamed;

import android.widget.CompoundButton;

import com.selvotix.ninexplayer.activities.SettingActivity;
import com.xp.core.utils.singletons.SeriesCatSingleton;
import com.xp.database.SharedPreferencesHandler;

public final class SeriesSettingListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final SettingActivity activity;

    public SeriesSettingListener(SettingActivity settingActivity, int i) {
        this.type = i;
        this.activity = settingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.type;
        SettingActivity settingActivity = this.activity;
        // Each type maps to exactly one key, so adding a switch means adding a case, or it falls
        // into the default branch and overwrites isHideSeriesName.
        switch (i) {
            case 0:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "isRedirectionCastEnable", z, settingActivity);
                return;
            case 1:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "OpenSLES", z, settingActivity);
                return;
            case 2:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "openGLPixelFormat", z, settingActivity);
                return;
            case 3:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "subTitleEnable", z, settingActivity);
                return;
            case 4:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "showSeriesTrailerControls", z, settingActivity);
                return;
            case 5:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "useUserAgent", z, settingActivity);
                return;
            case 6:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideEpg", z, settingActivity);
                return;
            case 7:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideEpgProgressbar", z, settingActivity);
                return;
            case 8:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideUnCategorySeriesEnable", z, settingActivity);
                return;
            case 9:
                // getClass() makes a null button throw before anything is written.
                compoundButton.getClass();
                SharedPreferencesHandler.putBoolean("hideRecentWatchSeries", z);
                // clear runs after the write and before refreshSettings, so the refresh happens
                // with the singleton already emptied.
                SeriesCatSingleton.INSTANCE.clear();
                settingActivity.refreshSettings();
                return;
            case 10:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "seriesType", z, settingActivity);
                return;
            case 11:
                // Same steps as type 9, this time for the hideAllSeriesCat key.
                compoundButton.getClass();
                SharedPreferencesHandler.putBoolean("hideAllSeriesCat", z);
                SeriesCatSingleton.INSTANCE.clear();
                settingActivity.refreshSettings();
                return;
            // Types 12 and above, and negative types, fall here and save isHideSeriesName.
            default:
                CommonUtils2.saveSettingAndRefresh(compoundButton, "isHideSeriesName", z, settingActivity);
                return;
        }
    }
}
