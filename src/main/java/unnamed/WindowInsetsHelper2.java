/*
 * Static wrappers over platform calls for system bar appearance and behavior, window insets
 * building, SDK extension versions and media route provider sessions. Each method keeps no state
 * and makes one call, passing fixed raw constants wherever a flag or code is needed.
 */
package unnamed;

import android.graphics.Insets;
import android.media.RoutingSessionInfo;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.mediarouter.media.MediaRoute2ProviderServiceAdapter;

public abstract class WindowInsetsHelper2 {
    public static int getSdkExtensionVersion() {
        // SdkExtensions exists only from API level 30, so callers have to check the SDK level
        // before calling this.
        return SdkExtensions.getExtensionVersion(34);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the flags in its second argument, the mask; here
        // the value 8 is both masked and set, so that flag turns on and the other appearance flags
        // stay as they were.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static RoutingSessionInfo getRoutingSession(MediaRoute2ProviderServiceAdapter mediaRoute2ProviderServiceAdapter, String str) {
        return mediaRoute2ProviderServiceAdapter.getSessionInfo(str);
    }

    public static void failRequest(MediaRoute2ProviderServiceAdapter mediaRoute2ProviderServiceAdapter, long j) {
        // Fails the request with id j using the fixed reason code 4.
        mediaRoute2ProviderServiceAdapter.notifyRequestFailed(j, 4);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Same pattern as setLightStatusBars, applied to the flag value 16.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        // Mask 8 with value 0 clears that one flag and leaves the others, undoing
        // setLightStatusBars; clearLightNavigationBars does the same for 16.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setTransientBarsBySwipe(WindowInsetsController windowInsetsController) {
        // Passes the raw behavior value 2.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
