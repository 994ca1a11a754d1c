/*
 * Static helpers that reach recent Android APIs: SDK extension version queries, casts to media
 * router callback types, a route discovery preference builder, a CloseGuard and the historical
 * process exit records. Each method does a single call, cast or construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SdkExtensionsCompat {
    public static int getDevExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static MediaRouter2.ControllerCallback asRouteControllerCallback(Object obj) {
        // The cast creates nothing and throws ClassCastException when obj is not a
        // ControllerCallback.
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static MediaRouter2.RouteCallback asRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryPreferenceBuilder(List list) {
        // The false argument turns off active scanning, so discovery with this preference is
        // passive.
        return new RouteDiscoveryPreference.Builder(list, false);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, and 0 for both pid and maximum count asks
        // for all records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
