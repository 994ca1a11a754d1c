/*
 * Passes each Crashlytics breadcrumb message, with a time offset attached, to the core as a
 * CrashlyticsLogTask.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/** Handler that handles breadcrumb logging through Crashlytics. */
public final class BreadcrumbLogger implements BreadcrumbHandler {

    public final CrashlyticsCore crashlyticsCore;

    public BreadcrumbLogger(CrashlyticsCore crashlyticsCore) {
        this.crashlyticsCore = crashlyticsCore;
    }

    @Override
    public final void handleBreadcrumb(String message) {
        // The stamp is the current wall-clock milliseconds minus crashlyticsCore.d, not the raw
        // clock value.
        final long timestamp = System.currentTimeMillis() - crashlyticsCore.d;
        // Nothing is written here; the task built from core, stamp and message goes to
        // crashlyticsCore.o.a.b.
        crashlyticsCore.o.a.b(new CrashlyticsLogTask(crashlyticsCore, timestamp, message));
    }
}
