/*
 * Pairs an OkHttp lock owner with a long value as a no-argument function. Kind 0 casts the owner
 * to Http2Connection and any other kind to RealWebSocket, then hands both to a static call and
 * returns its long result, boxed. An owner of the wrong class makes the cast throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.concurrent.Lockable;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class TimeoutSupplier implements Function0 {
    public final int kind;
    public final Lockable owner;
    public final long nanos;

    public TimeoutSupplier(Lockable lockable, long l, int n) {
        this.kind = n;
        this.owner = lockable;
        this.nanos = l;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        long l = this.nanos;
        Lockable lockable = this.owner;
        switch (n) {
            default: {
                l = RealWebSocket.d((RealWebSocket)lockable, l);
                return l;
            }
            case 0: 
        }
        l = Http2Connection.l((Http2Connection)lockable, l);
        return l;
    }
}
