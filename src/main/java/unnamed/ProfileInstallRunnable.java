/*
 * Installs an app profile off the calling thread in two steps. Kind 0 creates a single-thread pool
 * and submits a kind 1 copy of itself. Kind 1 calls ProfileInstaller.b with a SwitchingExecutor.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileInstallRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                // With zero core threads, execute still starts one worker because the pool is
                // empty, and the zero keep-alive lets that thread end once the unbounded queue is
                // drained.
                new ThreadPoolExecutor(
                                0,
                                1,
                                0L,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue())
                        .execute(
                                new ProfileInstallRunnable(
                                        context, 1));
                break;
            default:
                ProfileInstaller.b(
                        context,
                        new SwitchingExecutor(1),
                        ProfileInstaller.a_2,
                        false);
                break;
        }
    }
}
