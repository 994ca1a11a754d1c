/*
 * A Kotlin Function1 that receives a Throwable. On a WorkerStoppedException it stops the worker
 * with that exception's s value. When tracing is on and a tag is set, it calls Trace.b with the
 * hash code of the wrapper's a_2 field and the tag. It always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.tracing.Trace;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkerCancellationHandler implements Function1 {
    public final ListenableWorker worker;
    public final boolean tracingEnabled;
    public final String traceTag;
    public final WorkerWrapper workerWrapper;

    public WorkerCancellationHandler(ListenableWorker worker, boolean tracingEnabled, String traceTag, WorkerWrapper workerWrapper) {
        this.worker = worker;
        this.tracingEnabled = tracingEnabled;
        this.traceTag = traceTag;
        this.workerWrapper = workerWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof WorkerStoppedException) {
            this.worker.stop(((WorkerStoppedException) th).s);
        }
        // The trace step runs for any throwable, whether or not the worker was stopped, but only
        // when tracingEnabled is true and traceTag is not null.
        if (this.tracingEnabled && this.traceTag != null) {
            final WorkerWrapper workerWrapper = this.workerWrapper;
            Trace.b(workerWrapper.a_2.hashCode(), this.traceTag);
        }
        return Unit.INSTANCE;
    }
}
