/*
 * Runs one unit of work, inside a trace section when tracing is enabled, and reports the outcome
 * twice: as an Operation state posted to live data and as the result of a future completer.
 * Success posts and sets Operation.SUCCESS. Any Throwable becomes a FAILURE state and the
 * completer's exception.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.Tracer;

import kotlin.jvm.functions.Function0;

public final class TracedWorkRunnable implements Runnable {
    public final Function0 action;
    public final CallbackToFutureAdapter.Completer completer;
    public final MutableLiveData liveData;
    public final String tag;
    public final Tracer tracer;

    public TracedWorkRunnable(
            Tracer tracer,
            String str,
            Function0 function0,
            MutableLiveData mutableLiveData,
            CallbackToFutureAdapter.Completer completer) {
        this.tracer = tracer;
        this.tag = str;
        this.action = function0;
        this.liveData = mutableLiveData;
        this.completer = completer;
    }

    @Override
    public final void run() {
        String label = this.tag;
        Function0 action = this.action;
        MutableLiveData liveData = this.liveData;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Tracer tracer = this.tracer;
        // Read once, so the end call matches the begin call even if tracing is switched on or off
        // while the action runs.
        boolean enabled = tracer.isEnabled();
        try {
            if (enabled) tracer.beginSection(label);
            try {
                action.invoke();
                Operation.State.SUCCESS success = Operation.SUCCESS;
                // postValue delivers to observers later on the main thread, so they may see the
                // state after the future has completed.
                liveData.postValue(success);
                completer.set(success);
            } catch (Throwable e) {
                liveData.postValue(new Operation.State.FAILURE(e));
                completer.setException(e);
            }
        } finally {
            // Runs on success and on failure, so the section is closed however the action ends.
            if (enabled) tracer.endSection();
        }
    }
}
