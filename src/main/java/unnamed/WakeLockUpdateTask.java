/*
 * Runnable that forwards its held flag and two booleans to a static a method: on a WakeLockManager
 * for case 0 and on a WifiLockManager for any other case id.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WakeLockUpdateTask implements Runnable {
    public final int caseId;
    public final Object manager;

    /**
     * The manager's type must match the case id, or run throws ClassCastException; the fields
     * declared below are still set here.
     */
    public WakeLockUpdateTask(Object manager, AtomicBoolean held, boolean enabled, boolean force, int caseId) {
        this.caseId = caseId;
        this.manager = manager;
        this.held = held;
        this.enabled = enabled;
        this.force = force;
    }
    public final AtomicBoolean held;
    public final boolean enabled;
    public final boolean force;

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        boolean force = this.force;
        boolean enabled = this.enabled;
        AtomicBoolean held = this.held;
        Object manager = this.manager;
        switch (caseId) {
            case 0:
                WakeLockManager.a((WakeLockManager) manager, held, enabled, force);
                return;
            default:
                WifiLockManager.a((WifiLockManager) manager, held, enabled, force);
                return;
        }
    }
}
