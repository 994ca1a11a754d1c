package unnamed;

import android.widget.CompoundButton;

import com.selvotix.ninexplayer.activities.SettingActivity;
import com.xp.core.utils.singletons.SeriesCatSingleton;
import com.xp.database.SharedPreferencesHandler;

/**
 * Maps the type to one boolean setting. Any type from 12 up, or a negative one, writes
 * "isHideSeriesName", so a new setting needs its own case before default.
 */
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
        switch (i) {
            case 0:
                int i2 = SettingActivity.INITIAL_VALUE;
                // Most keys go through CommonUtils2.saveSettingAndRefresh with the button, key,
                // new state and this activity.
                CommonUtils2.saveSettingAndRefresh(compoundButton, "isRedirectionCastEnable", z, settingActivity);
                return;
            case 1:
                int i3 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "OpenSLES", z, settingActivity);
                return;
            case 2:
                int i4 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "openGLPixelFormat", z, settingActivity);
                return;
            case 3:
                int i5 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "subTitleEnable", z, settingActivity);
                return;
            case 4:
                int i6 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "showSeriesTrailerControls", z, settingActivity);
                return;
            case 5:
                int i7 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "useUserAgent", z, settingActivity);
                return;
            case 6:
                int i8 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideEpg", z, settingActivity);
                return;
            case 7:
                int i9 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideEpgProgressbar", z, settingActivity);
                return;
            case 8:
                int i10 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "hideUnCategorySeriesEnable", z, settingActivity);
                return;
            case 9:
                int i11 = SettingActivity.INITIAL_VALUE;
                // Throws NullPointerException for a null button before anything is written.
                compoundButton.getClass();
                SharedPreferencesHandler.putBoolean("hideRecentWatchSeries", z);
                // The order is write, clear SeriesCatSingleton, refresh, so refreshSettings runs
                // after the new value is stored and the singleton is emptied.
                SeriesCatSingleton.INSTANCE.clear();
                settingActivity.refreshSettings();
                return;
            case 10:
                int i12 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "seriesType", z, settingActivity);
                return;
            case 11:
                int i13 = SettingActivity.INITIAL_VALUE;
                compoundButton.getClass();
                // Same write, clear and refresh order as type 9, for "hideAllSeriesCat".
                SharedPreferencesHandler.putBoolean("hideAllSeriesCat", z);
                SeriesCatSingleton.INSTANCE.clear();
                settingActivity.refreshSettings();
                return;
            default:
                int i14 = SettingActivity.INITIAL_VALUE;
                CommonUtils2.saveSettingAndRefresh(compoundButton, "isHideSeriesName", z, settingActivity);
                return;
        }
    }
}
