/*
 * A Kotlin no-argument function that builds a new WorkManager DAO implementation over the stored
 * database on each call. The variant fixed at construction picks which DAO type is built.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

// Creates the DAO selected by variant for the given database.
public final class WorkDaoProvider implements Function0 {
    /**
     * 0 gives the work spec DAO, 1 dependency, 2 work tag, 3 system id info, 4 work name and 5
     * work progress. Any other value gives the preference DAO.
     */
    public final int variant;
    public final WorkDatabase_Impl database;

    public WorkDaoProvider(WorkDatabase_Impl workDatabase_Impl, int i) {
        this.variant = i;
        this.database = workDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WorkDatabase_Impl workDatabase_Impl = this.database;
        switch (i) {
            case 0:
                // Each call creates a new DAO object, so a caller that wants one shared instance
                // must keep the first result.
                return new WorkSpecDao_Impl(workDatabase_Impl);
            case 1:
                return new DependencyDao_Impl(workDatabase_Impl);
            case 2:
                return new WorkTagDao_Impl(workDatabase_Impl);
            case 3:
                return new SystemIdInfoDao_Impl(workDatabase_Impl);
            case 4:
                return new WorkNameDao_Impl(workDatabase_Impl);
            case 5:
                return new WorkProgressDao_Impl(workDatabase_Impl);
            default:
                return new PreferenceDao_Impl(workDatabase_Impl);
        }
    }
}
