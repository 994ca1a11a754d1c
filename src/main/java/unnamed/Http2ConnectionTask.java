/*
 * Deferred action over an HTTP/2 connection. When invoked, it passes the stored stream id and
 * error code to one of two static methods on Http2Connection: w for kind 0 and b for any other
 * kind. The connection, id and code are captured at construction, and invoke returns whatever that
 * method returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Function0 {
    public final ErrorCode errorCode;
    public final int kind;
    public final int streamId;
    public final Http2Connection connection;

    public Http2ConnectionTask(Http2Connection connection, int streamId, ErrorCode errorCode, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ErrorCode errorCode = this.errorCode;
        int streamId = this.streamId;
        Http2Connection http2Connection = this.connection;
        switch (kind) {
            case 0:
                return Http2Connection.w(http2Connection, streamId, errorCode);
            default:
                return Http2Connection.b(http2Connection, streamId, errorCode);
        }
    }
}
