// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members the app calls.
// It shows no ad: every load reports "no fill" through its callback.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
