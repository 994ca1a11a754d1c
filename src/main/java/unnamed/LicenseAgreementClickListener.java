package unnamed;

import android.view.View;

import com.selvotix.ninexplayer.activities.LicenseAgreementActivity;
import com.selvotix.ninexplayer.activities.NewBaseActivity;
import com.selvotix.ninexplayer.databinding.ActivityLicenseAgreementBinding;
import com.selvotix.ninexplayer.utils.RedirectionHelper;
import com.xp.database.SharedPreferencesHandler;

import kotlin.text.StringsKt;

public final class LicenseAgreementClickListener implements View.OnClickListener {
    public final int kind;
    public final LicenseAgreementActivity activity;

    public LicenseAgreementClickListener(LicenseAgreementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NewBaseActivity host = activity;
        switch (kind) {
            case 0: {
                int flag = LicenseAgreementActivity.stableFlag;
                ((ActivityLicenseAgreementBinding)host.getBinding()).checkBox.setChecked(!((ActivityLicenseAgreementBinding)host.getBinding()).checkBox.isChecked());
                break;
            }
            case 1: {
                int flag = LicenseAgreementActivity.stableFlag;
                String privacyUrl = SharedPreferencesHandler.getString("pp", "");
                // StringsKt.isBlank also treats whitespace-only values as missing, so a stored
                // value of "  " still falls back to the built-in page.
                RedirectionHelper.openUrl(host, (StringsKt.isBlank(privacyUrl) ? "https://app-docs.example/privacy" : privacyUrl));
                break;
            }
            case 2: {
                int flag = LicenseAgreementActivity.stableFlag;
                RedirectionHelper.openUrl(host, "https://app-docs.example/copyright-complaint");
                break;
            }
            default: {
                // Kind 3 and any other value outside 0 to 2 open the terms page.
                int flag = LicenseAgreementActivity.stableFlag;
                String termsUrl = SharedPreferencesHandler.getString("tc", "");
                RedirectionHelper.openUrl(host, (StringsKt.isBlank(termsUrl) ? "https://app-docs.example/terms" : termsUrl));
            }
        }
    }
}
