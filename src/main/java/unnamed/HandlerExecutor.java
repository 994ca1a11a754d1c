/*
 * Adapts a media3 HandlerWrapper to the Executor interface by posting each submitted Runnable to
 * it. Tasks therefore run on that handler's thread in the order they were posted.
 */
package unnamed;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final HandlerWrapper handlerWrapper;
    public final int kind;

    public HandlerExecutor(HandlerWrapper handlerWrapper, int kindItemClick) {
        this.kind = kindItemClick;
        this.handlerWrapper = handlerWrapper;
    }

    @Override
    public void execute(Runnable runnable) {
        this.handlerWrapper.post(runnable);
    }
}
