/*
 * Defers a call into a media lock manager: kind 0 passes the stored lock with both flags to
 * WakeLockManager.c, and any other kind passes it to WifiLockManager.c.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

public final class LockReleaseRunnable implements Runnable {
    public final int kind;
    /**
     * Must be a WakeLockManager when kind is 0 and a WifiLockManager otherwise, or the cast in run
     * throws ClassCastException.
     */
    public final Object lock;
    public final boolean enabled;
    public final boolean held;

    public LockReleaseRunnable(Object lock, boolean enabled, boolean held, int kind) {
        this.kind = kind;
        this.lock = lock;
        this.enabled = enabled;
        this.held = held;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean held = this.held;
        boolean enabled = this.enabled;
        Object lock = this.lock;
        switch (kind) {
            case 0:
                WakeLockManager.c((WakeLockManager) lock, enabled, held);
                return;
            default:
                WifiLockManager.c((WifiLockManager) lock, enabled, held);
                return;
        }
    }
}
