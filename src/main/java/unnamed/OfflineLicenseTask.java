/*
 * Runnable that, when run, passes a stored DrmSession, OfflineLicenseHelper and SettableFuture to
 * a static OfflineLicenseHelper method picked by mode: e for 0, a for 1 and c for any other.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseTask implements Runnable {
    public final int mode;
    public final OfflineLicenseHelper helper;
    public final DrmSession session;
    public final SettableFuture future;

    /**
     * Mode is the last argument here, and the helper comes before the future. The three-argument
     * form below starts with the session instead.
     */
    public OfflineLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int mode) {
        this.mode = mode;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        DrmSession drmSession = this.session;
        SettableFuture settableFuture = this.future;
        OfflineLicenseHelper offlineLicenseHelper = this.helper;
        switch (mode) {
            case 0:
                // Every helper receives session, helper and future in this same order, whichever
                // constructor built the task.
                OfflineLicenseHelper.e(drmSession, offlineLicenseHelper, settableFuture);
                break;
            case 1:
                OfflineLicenseHelper.a(drmSession, offlineLicenseHelper, settableFuture);
                break;
            default:
                OfflineLicenseHelper.c(drmSession, offlineLicenseHelper, settableFuture);
                break;
        }
    }

    /**
     * Always sets mode 1.
     */
    public OfflineLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.mode = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }
}
