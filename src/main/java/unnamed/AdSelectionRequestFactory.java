/*
 * Static helpers around the platform ad-services request builders. Some create fresh builders, and
 * others apply one setter to a builder passed in and return what that setter returns, so calls can
 * be chained. They cover builders for fetch-and-join custom audiences, persisted ad-selection
 * results, ad-selection data and outcome-based selection configs, and keep no state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;
import android.adservices.adselection.GetAdSelectionDataRequest;
import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

public abstract class AdSelectionRequestFactory {

    /**
     * The builder is created and dropped and nothing is returned, so a call has no effect beyond
     * constructing the object.
     */
    public static void newAdSelectionDataRequestBuilder() {
        new GetAdSelectionDataRequest.Builder();
    }

    /**
     * Passing null clears any expiration time set earlier on this builder; the other clear methods
     * do the same for their own field.
     */
    public static FetchAndJoinCustomAudienceRequest.Builder clearExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setExpirationTime(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearUserBiddingSignals(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setUserBiddingSignals(null);
    }

    public static PersistAdSelectionResultRequest.Builder newPersistAdSelectionResultRequestBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }

    /**
     * Sets the ad-selection id to 0 rather than leaving it unset, and hands back the setter's
     * result for further chaining.
     */
    public static PersistAdSelectionResultRequest.Builder withZeroAdSelectionId(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setAdSelectionId(0L);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder newFetchAndJoinCustomAudienceBuilder() {
        return new FetchAndJoinCustomAudienceRequest.Builder(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearName(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setName(null);
    }

    public static void newAdSelectionFromOutcomesConfigBuilder() {
        new AdSelectionFromOutcomesConfig.Builder();
    }

    public static PersistAdSelectionResultRequest.Builder clearSeller(PersistAdSelectionResultRequest.Builder builder) {
        return builder.setSeller(null);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder clearActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder) {
        return builder.setActivationTime(null);
    }
}
