/*
 * Type 0 returns null; any other type returns the thread that runs call(), so submitting it to an
 * executor reports that executor's thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ThreadCallable implements Callable {
    public final int type;

    public ThreadCallable(int type) {
        this.type = type;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0:
                return null;
            default:
                return Thread.currentThread();
        }
    }
}
