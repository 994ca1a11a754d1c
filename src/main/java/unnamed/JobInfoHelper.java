/*
 * Static wrappers around JobInfo.Builder content-trigger setters and one ICU DateFormat setting,
 * so callers reach these platform APIs through a single class. Both delays are in milliseconds. A
 * TriggerContentUri is created first and then added to a builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.net.Uri;

public abstract class JobInfoHelper {

    public static void noOp() {
    }

    public static void setContentMaxDelay(final android.app.job.JobInfo.Builder builder, final long millis) {
        builder.setTriggerContentMaxDelay(millis);
    }

    /**
     * n is passed straight through as the trigger's flags.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(final Uri uri, final int n) {
        return new JobInfo.TriggerContentUri(uri, n);
    }

    public static void setContentUpdateDelay(final android.app.job.JobInfo.Builder builder, final long millis) {
        builder.setTriggerContentUpdateDelay(millis);
    }

    public static void addContentUri(final android.app.job.JobInfo.Builder builder, final JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void setStandaloneCapitalization(final DateFormat format) {
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }
}
