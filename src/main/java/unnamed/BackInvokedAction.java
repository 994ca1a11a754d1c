package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a back invocation to the wrapped target: a MaterialBackHandler, a Function0 or a Runnable,
 * depending on the kind given at construction.
 */
public final class BackInvokedAction implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void onBackInvoked() {
        // The target must match the kind or a ClassCastException is thrown. Every kind above 1
        // treats it as a Runnable.
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler) this.target).e();
                break;
            case 1:
                ((Function0) this.target).invoke();
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
