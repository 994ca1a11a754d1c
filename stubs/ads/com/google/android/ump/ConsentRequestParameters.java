// Stand-in for the User Messaging Platform (consent) SDK, which is not served here: only the
// members the app calls. No consent is required, so ads may be requested and no form is shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
