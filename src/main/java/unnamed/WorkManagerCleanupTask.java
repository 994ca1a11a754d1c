/*
 * Wraps one of two WorkManager maintenance routines as a Kotlin Function0, so it can be passed as
 * a no-argument lambda, with the routine chosen by the type code. Type 0 runs an ActionRunnable
 * through the work database and then calls Schedulers.b. Any other type first cancels the platform
 * JobScheduler jobs, then calls a database method and the same Schedulers.b. Both branches return
 * Unit, so the caller gets nothing back beyond these side effects.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkManagerCleanupTask implements Function0 {
    public final int type;
    public final WorkManagerImpl workManager;

    public WorkManagerCleanupTask(WorkManagerImpl workManager, int i) {
        this.type = i;
        this.workManager = workManager;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Unit unit = Unit.a;
                WorkManagerImpl workManagerImpl = this.workManager;
                WorkDatabase workDatabase = workManagerImpl.c;
                workDatabase.getClass();
                // Passes an ActionRunnable, built from the database, the manager and code 6, to
                // the database's o method before Schedulers.b runs.
                workDatabase.o(new ActionRunnable(workDatabase, workManagerImpl, 6));
                Schedulers.b(workManagerImpl.b, workDatabase, workManagerImpl.e);
                return unit;
            default:
                Unit unit2 = Unit.a;
                WorkManagerImpl workManagerImpl2 = this.workManager;
                WorkDatabase workDatabase2 = workManagerImpl2.c;
                int i = SystemJobScheduler.x;
                Context context = workManagerImpl2.a_2;
                // From API 34, every job of the scheduler returned by JobSchedulerExtKt.a is
                // cancelled outright. The per-job pass below still runs on every API level.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerExtKt.a(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = SystemJobScheduler.f(context, jobScheduler);
                // A null or empty job list skips the per-job pass. Otherwise each listed job is
                // cancelled by its id through SystemJobScheduler.c, before m() and Schedulers.b
                // run.
                if (jobs != null && !jobs.isEmpty()) {
                    for (JobInfo jobInfo : (ArrayList<JobInfo>) jobs) {
                        SystemJobScheduler.c(jobScheduler, jobInfo.getId());
                    }
                }
                workDatabase2.w().m();
                Schedulers.b(workManagerImpl2.b, workDatabase2, workManagerImpl2.e);
                return unit2;
        }
    }
}
