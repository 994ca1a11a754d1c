/*
 * Runnable that defers one of four unrelated calls, chosen by kind, to whatever thread runs it.
 * Target, index and argument are stored untyped and cast only inside run, so a kind that does not
 * match the stored objects fails there with ClassCastException rather than at construction.
 */
package unnamed;

import android.app.Activity;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.xp.core.utils.toast.ToastHelper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable4 implements Runnable {
    public final Object argument;
    public final int index;
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Kind 3, and any value not listed, takes the default branch and posts the toast.
        switch (this.kind) {
            case 0:
                ((DeviceProfileWriter) this.target).b.a(this.index, this.argument);
                break;
            case 1:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.index);
                break;
            case 2:
                ListenerSet.a((CopyOnWriteArraySet) this.target, this.index, (ListenerSet.Event) this.argument);
                break;
            default:
                ToastHelper.postSuccessToast((String) this.target, (Activity) this.argument, this.index);
                break;
        }
    }

    /**
     * Fills the same fields as the first constructor with the int and the second object swapped in
     * the parameter list; in both constructors kind comes from the last argument.
     */
    public DispatchRunnable4(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.index = i;
    }
}
