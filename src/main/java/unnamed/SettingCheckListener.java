/*
 * Handles check changes for the settings screen's check boxes, with kind choosing which preference
 * a box controls. Most kinds hand the button, a preference key and the new state to
 * CommonUtils2.saveSettingAndRefresh. A few store the value directly through
 * SharedPreferencesHandler and add side effects: clearing the live or movie category singletons,
 * toggling dependent trailer options, and showing an interstitial ad. Each case returns at once,
 * so one event changes exactly one setting.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selvotix.ninexplayer.activities.SettingActivity;
import com.selvotix.ninexplayer.databinding.ActivitySettingBinding;
import com.xp.common.utils.extensions.ViewExtensionsKt;
import com.xp.core.utils.singletons.LiveCatSingleton;
import com.xp.core.utils.singletons.MoviesCatSingleton;
import com.xp.database.SharedPreferencesHandler;

public final class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingActivity activity;

    public SettingCheckListener(SettingActivity settingActivity, int n) {
        this.kind = n;
        this.activity = settingActivity;
    }

    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int n = this.kind;
        SettingActivity settingActivity = this.activity;
        switch (n) {
            default: {
                // Kinds above 28, and any value without its own case, save useAudioDecoder.
                CommonUtils2.saveSettingAndRefresh(button, "useAudioDecoder", checked, settingActivity);
                return;
            }
            case 28: {
                CommonUtils2.saveSettingAndRefresh(button, "autoPlayMovieTrailer", checked, settingActivity);
                return;
            }
            case 27: {
                SharedPreferencesHandler.putBoolean("enableMovieTrailer", checked);
                // Reads the flag back after writing it instead of using checked, so the dependent
                // boxes follow the stored value.
                boolean enabled = SharedPreferencesHandler.getBoolean("enableMovieTrailer", false);
                ActivitySettingBinding binding = (ActivitySettingBinding)settingActivity.getBinding();
                CheckBox autoPlayBox = binding.movieTrailerAutoPlay;
                // Each movie-trailer box is null-checked before its visibility changes, so a
                // layout without it is skipped.
                if (autoPlayBox != null) {
                    ViewExtensionsKt.setVisible(autoPlayBox, enabled);
                }
                CheckBox controlsBox = binding.movieTrailerControls;
                if (controlsBox != null) {
                    ViewExtensionsKt.setVisible(controlsBox, enabled);
                }
                // Here the ad is shown after the preference and views change, while kind 25 shows
                // it before writing.
                settingActivity.showInterstitialAd();
                return;
            }
            case 26: {
                CommonUtils2.saveSettingAndRefresh(button, "hideFavSeries", checked, settingActivity);
                return;
            }
            case 25: {
                // In this case the ad is shown before the preference is written.
                settingActivity.showInterstitialAd();
                SharedPreferencesHandler.putBoolean("auto_play_next_movies", checked);
                return;
            }
            case 24: {
                CommonUtils2.saveSettingAndRefresh(button, "isHideMovieName", checked, settingActivity);
                return;
            }
            case 23: {
                SharedPreferencesHandler.putBoolean("hideAllMovieCat", checked);
                // Empties the cached movie categories right after the write, so categories cached
                // under the old value are dropped.
                MoviesCatSingleton.INSTANCE.clear();
                settingActivity.showInterstitialAd();
                return;
            }
            case 22: {
                CommonUtils2.saveSettingAndRefresh(button, "movieType", checked, settingActivity);
                return;
            }
            case 21: {
                SharedPreferencesHandler.putBoolean("hideRecentWatchMovie", checked);
                MoviesCatSingleton.INSTANCE.clear();
                settingActivity.showInterstitialAd();
                return;
            }
            case 20: {
                CommonUtils2.saveSettingAndRefresh(button, "hideUnCategoryMovieEnable", checked, settingActivity);
                return;
            }
            case 19: {
                CommonUtils2.saveSettingAndRefresh(button, "showMovieTrailerControls", checked, settingActivity);
                return;
            }
            case 18: {
                CommonUtils2.saveSettingAndRefresh(button, "hideFavMovie", checked, settingActivity);
                return;
            }
            case 17: {
                CommonUtils2.saveSettingAndRefresh(button, "isHideLiveName", checked, settingActivity);
                return;
            }
            case 16: {
                CommonUtils2.saveSettingAndRefresh(button, "hideLiveTv", checked, settingActivity);
                return;
            }
            case 15: {
                SharedPreferencesHandler.putBoolean("hideAllLiveCat", checked);
                // Kinds 15 and 12 clear the live category cache, while kinds 23 and 21 clear the
                // movie category cache.
                LiveCatSingleton.INSTANCE.clear();
                settingActivity.showInterstitialAd();
                return;
            }
            case 14: {
                CommonUtils2.saveSettingAndRefresh(button, "auto_play_live_channel", checked, settingActivity);
                return;
            }
            case 13: {
                CommonUtils2.saveSettingAndRefresh(button, "live_type", checked, settingActivity);
                return;
            }
            case 12: {
                SharedPreferencesHandler.putBoolean("hideRecentWatchLive", checked);
                LiveCatSingleton.INSTANCE.clear();
                settingActivity.showInterstitialAd();
                return;
            }
            case 11: {
                CommonUtils2.saveSettingAndRefresh(button, "hideUnCategoryLiveEnable", checked, settingActivity);
                return;
            }
            case 10: {
                CommonUtils2.saveSettingAndRefresh(button, "hideFavLive", checked, settingActivity);
                return;
            }
            case 9: {
                CommonUtils2.saveSettingAndRefresh(button, "appFingerprintLock", checked, settingActivity);
                return;
            }
            case 8: {
                CommonUtils2.saveSettingAndRefresh(button, "hideItemCounts", checked, settingActivity);
                return;
            }
            case 7: {
                CommonUtils2.saveSettingAndRefresh(button, "autoEPGDataUpdateEnable", checked, settingActivity);
                return;
            }
            case 6: {
                CommonUtils2.saveSettingAndRefresh(button, "autoDataUpdateEnable", checked, settingActivity);
                return;
            }
            case 5: {
                CommonUtils2.saveSettingAndRefresh(button, "hideParentalLockedCat", checked, settingActivity);
                return;
            }
            case 4: {
                CommonUtils2.saveSettingAndRefresh(button, "isShowDashboardLabel", checked, settingActivity);
                return;
            }
            case 3: {
                CommonUtils2.saveSettingAndRefresh(button, "autoBootEnable", checked, settingActivity);
                return;
            }
            case 2: {
                CommonUtils2.saveSettingAndRefresh(button, "autoPlaySeriesTrailer", checked, settingActivity);
                return;
            }
            case 1: {
                SharedPreferencesHandler.putBoolean("enableSeriesTrailer", checked);
                // Follows the stored series-trailer flag, as the movie-trailer case does.
                boolean enabled = SharedPreferencesHandler.getBoolean("enableSeriesTrailer", false);
                ActivitySettingBinding binding = (ActivitySettingBinding)settingActivity.getBinding();
                // Unlike the movie-trailer case, these two views are passed to setVisible without
                // a null check.
                ViewExtensionsKt.setVisible(binding.seriesTrailerAutoPlay, enabled);
                ViewExtensionsKt.setVisible(binding.seriesTrailerSettings, enabled);
                settingActivity.showInterstitialAd();
                return;
            }
            // Kind 0 leaves the switch and saves auto_play_next_series through the shared helper.
            case 0: 
        }
        CommonUtils2.saveSettingAndRefresh(button, "auto_play_next_series", checked, settingActivity);
    }
}
