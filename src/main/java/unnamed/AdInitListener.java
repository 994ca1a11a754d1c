/*
 * Receives the Mobile Ads SDK's initialization-complete callback and passes the resulting
 * InitializationStatus unchanged to a static method on the interstitial ad manager; it holds no
 * state of its own.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.selvotix.ninexplayer.utils.ads.InterstitialAdManager;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        InterstitialAdManager.onAdsInitialized(initializationStatus);
    }
}
