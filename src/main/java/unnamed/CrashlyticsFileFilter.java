/*
 * FilenameFilter for Crashlytics persistence file names that ignores the directory and tests only
 * the name, with the test picked by kind: kind 0 accepts names starting with "aqs.", kind 1 any
 * name starting with "event", and other kinds names starting with "event" that do not end with
 * "_".
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                Charset charset = CrashlyticsReportPersistence.UTF_8;
                return str.startsWith("event");
            default:
                Charset charset2 = CrashlyticsReportPersistence.UTF_8;
                // For example "event1" is accepted and "event1_" is rejected.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
