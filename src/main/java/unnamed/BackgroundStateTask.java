/*
 * Runnable that passes a stored BackgroundThreadStateHandler and value to one of two static
 * handler methods: b for mode 0, c for any other mode.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;

public final class BackgroundStateTask implements Runnable {
    public final int mode;
    public final BackgroundThreadStateHandler handler;
    public final Object value;

    /**
     * The value is held as given and handed over unchanged when run is called, on whatever thread
     * executes this task.
     */
    public BackgroundStateTask(BackgroundThreadStateHandler backgroundThreadStateHandler, Object obj, int mode) {
        this.mode = mode;
        this.handler = backgroundThreadStateHandler;
        this.value = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object obj = this.value;
        BackgroundThreadStateHandler backgroundThreadStateHandler = this.handler;
        switch (mode) {
            case 0:
                BackgroundThreadStateHandler.b(backgroundThreadStateHandler, obj);
                break;
            default:
                BackgroundThreadStateHandler.c(backgroundThreadStateHandler, obj);
                break;
        }
    }
}
