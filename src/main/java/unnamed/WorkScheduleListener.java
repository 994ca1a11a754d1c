/*
 * WorkManager execution listener. Each time a work item finishes, it queues a DispatchRunnable3 on
 * a serial executor instead of doing the work on the calling thread. The task carries the
 * schedulers, configuration and work database given at construction.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkScheduleListener implements ExecutionListener {
    public final Configuration configuration;
    public final Executor executor;
    public final List schedulers;
    public final WorkDatabase workDatabase;

    public WorkScheduleListener(SerialExecutor serialExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.schedulers = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean z) {
        int i = Schedulers.a;
        // Every finish queues the same task kind (code 3) carrying the generational id; z is not
        // passed on. The serial executor runs these tasks one at a time, in submission order.
        this.executor.execute(new DispatchRunnable3(this.schedulers, workGenerationalId, this.configuration, this.workDatabase, 3));
    }
}
