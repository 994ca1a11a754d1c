/*
 * Disposable handle that undoes one of two registrations depending on kind. Kind 0 removes a
 * posted Runnable from a coroutine HandlerContext's handler, and any other kind detaches a
 * callback from the shared file observer kept for a path.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class ObserverCleanupHandle implements DisposableHandle {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ObserverCleanupHandle(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                HandlerContext handlerContext = (HandlerContext) this.target;
                Runnable block = (Runnable) this.callback;
                // removeCallbacks drops every pending posting of this same Runnable, not just one,
                // and does nothing if it has already run.
                handlerContext.handler.removeCallbacks(block);
                break;
            default:
                String path = (String) this.target;
                Function1 observer = (Function1) this.callback;
                // The lookup, the removal and the emptiness check run inside one synchronized
                // block on the shared lock object, so they happen as a single unit with respect to
                // other code that locks it.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap linkedHashMap = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) linkedHashMap.get(path);
                    // A path with no entry, for example one already cleaned up, is skipped, so
                    // calling dispose a second time does nothing further.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(observer);
                        // Stop watching the path once its last observer is gone
                        if (multicastFileObserver.a.isEmpty()) {
                            linkedHashMap.remove(path);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                break;
        }
    }
}
