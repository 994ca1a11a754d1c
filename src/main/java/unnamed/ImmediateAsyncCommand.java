/*
 * AsyncCommand with no state whose run takes no input and returns the result of Futures.i on each
 * call.
 */
package unnamed;

import androidx.media3.session.ConnectedControllersManager;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateAsyncCommand implements ConnectedControllersManager.AsyncCommand {
    @Override
    public final ListenableFuture run() {
        return Futures.i();
    }
}
