/*
 * Adapter that exposes an AnalyticsDeferredProxy both as a breadcrumb source and as an analytics
 * event logger, passing breadcrumb registration to the proxy's field c and analytics events to its
 * field b.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger {
    public final AnalyticsDeferredProxy deferredProxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.deferredProxy = analyticsDeferredProxy;
    }

    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void b(BreadcrumbLogger breadcrumbLogger) {
        AnalyticsDeferredProxy proxy = this.deferredProxy;
        // Locking the proxy keeps the check on c and both calls together against other code that
        // synchronizes on it; while c is a DisabledBreadcrumbSource, the logger is also kept in d.
        synchronized (proxy) {
            if (proxy.c instanceof DisabledBreadcrumbSource) {
                proxy.d.add(breadcrumbLogger);
            }
            proxy.c.b(breadcrumbLogger);
        }
    }

    @Override // com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
    public void a(Bundle bundle) {
        this.deferredProxy.b.a(bundle);
    }
}
