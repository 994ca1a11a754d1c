/*
 * Provides two callbacks for the EPG import screen, picked by mode, and both ignore their Boolean
 * argument. Mode 0 marks the guide as loaded today and leaves for the dashboard. Any other mode
 * shows the ads and fills the title and subtitle texts.
 */
package unnamed;

import android.content.Intent;

import com.selvotix.ninexplayer.activities.DashboardActivity;
import com.selvotix.ninexplayer.activities.ImportEPGActivity;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.databinding.ActivityImportBinding;
import com.xp.core.utils.helpers.DateTimeHelperKt;
import com.xp.database.SharedPreferencesHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImportEpgCallback implements Function1 {
    public final ImportEPGActivity activity;
    public final int mode;

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    Boolean bool = (Boolean) obj;

                    ImportEPGActivity importEPGActivity = this.activity;
                    int focusState = ImportEPGActivity.defaultFocusState;

                    // Records the current date from DateTimeHelperKt under the epgLoadDate key
                    // before leaving the screen.
                    SharedPreferencesHandler.putString("epgLoadDate", DateTimeHelperKt.getCurrentDate());
                    importEPGActivity.startActivity(new Intent(importEPGActivity, DashboardActivity.class));
                    // Finishing removes the import screen from the back stack, so Back from the
                    // dashboard does not return here.
                    importEPGActivity.finish();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean bool = (Boolean) obj;
                    ImportEPGActivity importEPGActivity = this.activity;
                    int focusState = ImportEPGActivity.defaultFocusState;
                    NewBaseActivity.showBannerAds(importEPGActivity, ((ActivityImportBinding) importEPGActivity.getBinding()).adLayout.bannerContainer, ((ActivityImportBinding) importEPGActivity.getBinding()).adLayout.nativeAdContainer, null, 12);
                    ((ActivityImportBinding) importEPGActivity.getBinding()).titleText.setText(importEPGActivity.getString(2132018289));
                    String prefix = importEPGActivity.getString(2132018114);
                    String middle = importEPGActivity.getString(2132017555);
                    String suffix = importEPGActivity.getString(2132018289);
                    // The builder holds the prefix, middle and suffix strings joined by single
                    // spaces. It goes with a space-and-newline separator and a fourth string to
                    // AppTitleFormatter.appendAndBuild, and the returned text becomes the
                    // subtitle.
                    String subtitle = AppTitleFormatter.appendAndBuild(" \n", importEPGActivity.getString(2132018193), new StringBuilder().append(prefix).append(" ").append(middle).append(" ").append(suffix));
                    ((ActivityImportBinding) importEPGActivity.getBinding()).subtitleText.setText(subtitle);
                    return Unit.INSTANCE;
                }
        }
    }
    public ImportEpgCallback(ImportEPGActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
