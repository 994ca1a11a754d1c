/*
 * Relays the dismissal of a user-consent form, with its form error, to AdMobHelper together with
 * the activity and consent information captured at construction.
 */
package unnamed;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.selvotix.ninexplayer.utils.ads.AdMobHelper;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final ConsentInformation consentInfo;

    public ConsentDismissListener(Activity activity, ConsentInformation consentInformation) {
        this.consentInfo = consentInformation;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The arguments go in a different order from the fields: consent information first, then
        // the activity, then the error as received.
        AdMobHelper.handleConsentFormDismissed(this.consentInfo, this.activity, formError);
    }
}
