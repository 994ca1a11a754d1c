/*
 * Three-argument Kotlin callback whose first and third arguments are read as a Throwable and a
 * CoroutineContext. Kind 0 passes the Throwable to a CancelCallback, kind 1 calls d() on a
 * SemaphoreAndMutexImpl, and kind 2 resets a MutexImpl through its B field and b(null). Every kind
 * returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class MutexCancelHandler implements Function3 {
    public final int kind;
    public final Object target;

    /**
     * This overload fixes kind to 2 and keeps only the mutex; the continuation argument is not
     * stored.
     */
    public MutexCancelHandler(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner cancellableContinuationWithOwner) {
        this.kind = 2;
        this.target = mutexImpl;
    }

    public MutexCancelHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                CancelCallback cancelCallback = (CancelCallback) obj4;
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                AtomicIntegerFieldUpdater updater = CancellableContinuationImpl.u;
                // Only the Throwable reaches the callback; the value and the context are not
                // passed on.
                cancelCallback.invoke(th);
                break;
            case 1:
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) obj4;
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                AtomicReferenceFieldUpdater updater2 = SemaphoreAndMutexImpl.u;
                semaphoreAndMutexImpl.d();
                break;
            default:
                MutexImpl mutexImpl = (MutexImpl) obj4;
                Throwable th3 = (Throwable) obj;
                Unit unit3 = (Unit) obj2;
                CoroutineContext coroutineContext3 = (CoroutineContext) obj3;
                // B is set to null on this mutex before b(null) is called, and the two steps keep
                // this order.
                MutexImpl.B.set(mutexImpl, null);
                mutexImpl.b(null);
                break;
        }
        return unit;
    }
}
