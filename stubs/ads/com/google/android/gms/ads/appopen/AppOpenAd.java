// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app calls.
// It shows no ad: every load reports "no fill" through its callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Nothing creates one here (no load is offered): only the type and the members the app calls. */
public abstract class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity);
}
