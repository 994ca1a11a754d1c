package unnamed;

import android.widget.RadioGroup;

import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.activities.SettingActivity;
import com.xp.database.SharedPreferencesHandler;

/**
 * Kind selects which preference the checked button writes. Every branch stores the value first and
 * then shows an interstitial ad.
 */
public final class SettingsRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingActivity activity;
    public final int kind;

    public SettingsRadioListener(SettingActivity settingActivity, int id) {
        this.kind = id;
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NewBaseActivity newBaseActivity = activity;
        switch (kind) {
            case 0: {
                int i = SettingActivity.DEFAULT_INDEX;
                // Stores 2 for 2131428655, 3 for 2131428654, and 1 for any other ID. Kinds 3 and 4
                // follow the same pattern with their own IDs.
                int viewType = 3;
                if (checkedId == 2131428655) {
                    viewType = 2;
                } else if (checkedId != 2131428654) {
                    viewType = 1;
                }
                // putInt takes the value first and the key second.
                SharedPreferencesHandler.putInt(viewType, "seriesDashboardContentView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 1:
                int i2 = SettingActivity.DEFAULT_INDEX;
                // Only 2131428616 gives the 24-hour "HH:mm"; every other ID stores "hh:mm a".
                if (checkedId == 2131428615) {
                    SharedPreferencesHandler.putString("time_format", "hh:mm a");
                } else if (checkedId == 2131428616) {
                    SharedPreferencesHandler.putString("time_format", "HH:mm");
                } else {
                    SharedPreferencesHandler.putString("time_format", "hh:mm a");
                }
                newBaseActivity.showInterstitialAd();
                return;
            case 2:
                String str = "";
                int i3 = SettingActivity.DEFAULT_INDEX;
                if (checkedId == 2131428664) {
                    str = ".ts";
                } else if (checkedId == 2131428643) {
                    str = ".m3u8";
                } else if (checkedId == 2131428648) {
                    str = ".mpd";
                }
                // An unmatched ID stores an empty format string.
                SharedPreferencesHandler.putString("live_format", str);
                newBaseActivity.showInterstitialAd();
                return;
            case 3: {
                int i4 = SettingActivity.DEFAULT_INDEX;
                int viewType = 3;
                if (checkedId == 2131428642) {
                    viewType = 2;
                } else if (checkedId != 2131428641) {
                    viewType = 1;
                }
                SharedPreferencesHandler.putInt(viewType, "liveDashboardView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 4: {
                int i5 = SettingActivity.DEFAULT_INDEX;
                int viewType = 3;
                if (checkedId == 2131428647) {
                    viewType = 2;
                } else if (checkedId != 2131428646) {
                    viewType = 1;
                }
                SharedPreferencesHandler.putInt(viewType, "movieDashboardContentView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 5:
                String str2 = "";
                int i6 = SettingActivity.DEFAULT_INDEX;
                if (checkedId == 2131428620) {
                    str2 = ".ts";
                } else if (checkedId == 2131428618) {
                    str2 = ".m3u8";
                } else if (checkedId == 2131428619) {
                    str2 = ".mpd";
                }
                SharedPreferencesHandler.putString("cast_live_format", str2);
                newBaseActivity.showInterstitialAd();
                return;
            case 6:
                int i7 = SettingActivity.DEFAULT_INDEX;
                // This reduces to checkedId != 2131428650, since 2131428622 already differs from
                // it.
                boolean z = checkedId == 2131428622 || checkedId != 2131428650;
                SharedPreferencesHandler.putBoolean("castType", z);
                newBaseActivity.showInterstitialAd();
                return;
            case 7:
                int i8 = SettingActivity.DEFAULT_INDEX;
                // True only when 2131428637 is checked.
                SharedPreferencesHandler.putBoolean("decoder", checkedId == 2131428637);
                newBaseActivity.showInterstitialAd();
                return;
            // Kinds 8 and above all land here. The stored value is false only for 2131428638.
            default:
                int i9 = SettingActivity.DEFAULT_INDEX;
                SharedPreferencesHandler.putBoolean("external_epg", checkedId != 2131428638);
                newBaseActivity.showInterstitialAd();
                return;
        }
    }
}
