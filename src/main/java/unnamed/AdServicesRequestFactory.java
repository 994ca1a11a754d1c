/*
 * Static helpers that build or adjust ad-services request objects and set a trace tag on a job
 * builder. Every builder or request here is created or updated with only zero and null arguments,
 * and two methods have empty bodies.
 */
package unnamed;

import android.adservices.adselection.PersistAdSelectionResultRequest;
import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.signals.UpdateSignalsRequest;
import android.app.job.JobInfo;

public abstract class AdServicesRequestFactory {
    public static PersistAdSelectionResultRequest.Builder clearAdSelectionResult(PersistAdSelectionResultRequest.Builder builder) {
        // Returns the builder it was given, so the call can be chained.
        return builder.setAdSelectionResult(null);
    }

    public static ReportEventRequest.Builder createReportEventBuilder() {
        return new ReportEventRequest.Builder(0L, null, null, 0);
    }

    public static void noOpFirst() {
    }

    public static ReportEventRequest.Builder clearInputEvent(ReportEventRequest.Builder builder) {
        return builder.setInputEvent(null);
    }

    public static ReportImpressionRequest createReportImpressionRequest() {
        return new ReportImpressionRequest(0L);
    }

    public static UpdateSignalsRequest.Builder createUpdateSignalsBuilder() {
        return new UpdateSignalsRequest.Builder(null);
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String str) {
        // The builder is changed in place and nothing is returned.
        builder.setTraceTag(str);
    }

    public static void noOpSecond() {
    }
}
