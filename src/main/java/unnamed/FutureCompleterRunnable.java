/*
 * Runs a Kotlin Function0 and hands its outcome to a CallbackToFutureAdapter completer, checking
 * the shared cancellation flag once before starting.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

// Completes the future with the computation's result unless it was cancelled first.
public final class FutureCompleterRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final Function0 computation;
    public final int type;
    public final AtomicBoolean cancelled;

    public FutureCompleterRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer completer, Function0 function0, int i) {
        this.type = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.computation = function0;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = this.cancelled;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Function0 function0 = this.computation;
        // Both type branches do the same thing, so type has no effect on behaviour.
        switch (this.type) {
            case 0:
                // The flag is read only here. If it is set after this check, the computation still
                // runs and completes the future. When it is already set, the completer is left
                // untouched.
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        break;
                    } catch (Throwable th) {
                        // Catching Throwable routes errors as well as exceptions into the future
                        // instead of letting them escape run().
                        completer.setException(th);
                        break;
                    }
                }
                break;
            default:
                if (!atomicBoolean.get()) {
                    try {
                        completer.set(function0.invoke());
                        break;
                    } catch (Throwable th) {
                        completer.setException(th);
                        break;
                    }
                }
                break;
        }
    }
}
