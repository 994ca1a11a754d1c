/*
 * Kotlin no-argument function that calls into a Worker on the caller's thread: kind 0 returns the
 * result of doWork and any other kind returns getForegroundInfo.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerAction implements Function0 {
    public final int kind;
    public final Worker worker;

    public WorkerAction(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Worker worker = this.worker;
        switch (kind) {
            case 0:
                return worker.doWork();
            default:
                return worker.getForegroundInfo();
        }
    }
}
