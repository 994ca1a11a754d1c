/*
 * Radio group listener for SettingActivity whose kind, fixed at construction, picks which
 * preference a check change writes. Depending on kind, it stores a dashboard view type of 1, 2 or
 * 3, a time format pattern, a stream extension for live or cast playback, or a true/false flag for
 * cast type, decoder or external EPG. Each branch saves its value first and then calls
 * showInterstitialAd on the activity.
 */
package unnamed;

import android.widget.RadioGroup;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.activities.SettingActivity;
import com.xp.database.SharedPreferencesHandler;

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
        // Kinds 0 to 7 each own one preference key, and every other kind writes "external_epg".
        switch (kind) {
            case 0: {
                // Stores 2 for R.id.rb_series_dashboard_two, 3 for R.id.rb_series_dashboard_three, and
                // 1 for any other ID. Kinds 3 and 4 follow the same pattern with their own IDs.
                int viewType = 3;
                if (checkedId == R.id.rb_series_dashboard_two) {
                    viewType = 2;
                } else if (checkedId != R.id.rb_series_dashboard_three) {
                    viewType = 1;
                }
                // putInt takes the value first and the key second.
                SharedPreferencesHandler.putInt(viewType, "seriesDashboardContentView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 1:
                // Only R.id.rb24_hour gives the 24-hour "HH:mm"; every other ID stores "hh:mm a".
                if (checkedId == R.id.rb12_hour) {
                    SharedPreferencesHandler.putString("time_format", "hh:mm a");
                } else if (checkedId == R.id.rb24_hour) {
                    SharedPreferencesHandler.putString("time_format", "HH:mm");
                } else {
                    SharedPreferencesHandler.putString("time_format", "hh:mm a");
                }
                newBaseActivity.showInterstitialAd();
                return;
            case 2:
                // Any other id, including -1 when nothing is checked, stores an empty string as
                // the live format.
                String str = "";
                if (checkedId == R.id.rb_live_ts) {
                    str = ".ts";
                } else if (checkedId == R.id.rb_live_m3u8) {
                    str = ".m3u8";
                } else if (checkedId == R.id.rb_live_mpd) {
                    str = ".mpd";
                }
                SharedPreferencesHandler.putString("live_format", str);
                newBaseActivity.showInterstitialAd();
                return;
            case 3: {
                int viewType = 3;
                if (checkedId == R.id.rb_live_dashboard_two) {
                    viewType = 2;
                } else if (checkedId != R.id.rb_live_dashboard_three) {
                    viewType = 1;
                }
                SharedPreferencesHandler.putInt(viewType, "liveDashboardView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 4: {
                int viewType = 3;
                if (checkedId == R.id.rb_movie_dashboard_two) {
                    viewType = 2;
                } else if (checkedId != R.id.rb_movie_dashboard_three) {
                    viewType = 1;
                }
                SharedPreferencesHandler.putInt(viewType, "movieDashboardContentView");
                newBaseActivity.showInterstitialAd();
                return;
            }
            case 5:
                // Any id other than the three cast buttons stores an empty string under
                // "cast_live_format".
                String str2 = "";
                if (checkedId == R.id.rb_cast_ts) {
                    str2 = ".ts";
                } else if (checkedId == R.id.rb_cast_m3u8) {
                    str2 = ".m3u8";
                } else if (checkedId == R.id.rb_cast_mpd) {
                    str2 = ".mpd";
                }
                SharedPreferencesHandler.putString("cast_live_format", str2);
                newBaseActivity.showInterstitialAd();
                return;
            case 6:
                // This reduces to checkedId != R.id.rb_cast_type_disabled, since R.id.rb_cast_type_enabled
                // already differs from it.
                boolean z = checkedId == R.id.rb_cast_type_enabled || checkedId != R.id.rb_cast_type_disabled;
                // Any id other than rb_cast_type_disabled, including -1, stores true.
                SharedPreferencesHandler.putBoolean("castType", z);
                newBaseActivity.showInterstitialAd();
                return;
            case 7:
                // True only when R.id.rb_decoder_enabled is checked.
                SharedPreferencesHandler.putBoolean("decoder", checkedId == R.id.rb_decoder_enabled);
                newBaseActivity.showInterstitialAd();
                return;
            // Kinds 8 and above all land here. The stored value is false only for R.id.rb_internal_epg.
            default:
                SharedPreferencesHandler.putBoolean("external_epg", checkedId != R.id.rb_internal_epg);
                newBaseActivity.showInterstitialAd();
                return;
        }
    }
}
