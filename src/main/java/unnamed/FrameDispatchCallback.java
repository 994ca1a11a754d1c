/*
 * Choreographer frame callback with two paths: the first constructor sets kind 0, which runs a
 * wrapped Runnable on the next frame, and the second sets kind 1, which schedules deferred profile
 * installation from a Context. Neither path uses the frame time passed to doFrame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameDispatchCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameDispatchCallback(Runnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Runnable) obj).run();
                return;
            default:
                // Posts the profile install task to the main looper after a randomized delay
                Context context = (Context) obj;
                // Handler.createAsync exists only from API 28, so older devices get an ordinary
                // Handler on the main looper.
                Handler createAsync = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the post delay below
                // falls between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                createAsync.postDelayed(new ProfileInstallRunnable(context, 0), nextInt + 5000);
                return;
        }
    }

    public FrameDispatchCallback(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 1;
        this.target = context;
    }
}
