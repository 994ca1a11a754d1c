/*
 * Static wrappers around creating and building a RouteDiscoveryPreference.Builder, plus the
 * binder's suggested IPC size query.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;
import android.os.IBinder;

import com.google.android.gms.internal.ads.zzgwm;

public abstract class RouteDiscoveryHelper {
    public static RouteDiscoveryPreference.Builder createBuilder(zzgwm preferredFeatures) {
        // The false argument is the builder's active-scan flag.
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static void querySuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void build(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
