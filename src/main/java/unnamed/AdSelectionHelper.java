/*
 * Static helpers for Android ad-selection and audio builders. Each one either creates an object or
 * applies a single setter and returns the result, and nothing is kept between calls. The two URI
 * helpers always write Uri.EMPTY rather than a value from the caller.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;

public abstract class AdSelectionHelper {

  public static AdSelectionSignals emptyAdSelectionSignals() {
    return AdSelectionSignals.fromString("");
  }

  public static AdTechIdentifier emptyAdTechIdentifier() {
    return AdTechIdentifier.fromString("");
  }

  public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
    return new AdSelectionConfig.Builder();
  }

  /**
   * Returns what setDecisionLogicUri returns, so the result can be chained into
   * withTrustedScoringSignalsUri.
   */
  public static AdSelectionConfig.Builder withDecisionLogicUri(AdSelectionConfig.Builder builder) {
    return builder.setDecisionLogicUri(Uri.EMPTY);
  }

  public static AdSelectionConfig.Builder withTrustedScoringSignalsUri(AdSelectionConfig.Builder builder) {
    return builder.setTrustedScoringSignalsUri(Uri.EMPTY);
  }

  /**
   * Only the cast has an effect: it throws ClassCastException when rawManager is neither null nor
   * an AdSelectionManager.
   */
  public static void checkAdSelectionManager(Object rawManager) {
    AdSelectionManager rawAdSelectionManager = (AdSelectionManager) rawManager;
  }

  /**
   * Changes the caller's builder in place and returns nothing.
   */
  public static void setAudioTrackContext(AudioTrack.Builder builder, Context context) {
    builder.setContext(context);
  }
}
