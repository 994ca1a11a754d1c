// Stand-in for the User Messaging Platform (consent) SDK, which is not served here: only the
// members the app calls. No consent is required, so ads may be requested and no form is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without an error (or none was needed). */
        void onConsentFormDismissed(FormError formError);
    }
}
