/*
 * ThreadFactory keyed by kind: kind 0 builds a named Thread directly, kind 1 passes the name and
 * task to Util.e, and any other kind passes them to Util.d.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String threadName;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i = this.kind;
        String str = this.threadName;
        switch (i) {
            case 0:
                Thread thread = new Thread(runnable, str);
                // Priority 10 is Thread.MAX_PRIORITY, so kind 0 threads run at the highest Java
                // priority.
                thread.setPriority(10);
                return thread;
            case 1:
                return Util.e(str, runnable);
            default:
                return Util.d(str, runnable);
        }
    }
}
