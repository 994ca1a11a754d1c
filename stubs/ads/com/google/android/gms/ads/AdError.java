// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app calls.
// It shows no ad: every load reports "no fill" through its callback.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
