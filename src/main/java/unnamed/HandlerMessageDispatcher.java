/*
 * Routes Android Handler messages to one of six media3 owners, chosen by the type code given at
 * construction, and returns whether that owner handled the message. The target must be an instance
 * of the class that matches the code: 0 ConcatenatingMediaSource, 1 ConcatenatingMediaSource2, 2
 * DownloadManager, 3 ListenerSet, 4 PlayerNotificationManager, and anything else
 * StuckPlayerDetector. A mismatched target fails the cast with ClassCastException only when a
 * message arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class HandlerMessageDispatcher implements Handler.Callback {
    public final int type;
    public final Object target;

    public HandlerMessageDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.type) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2:
                return DownloadManager.b((DownloadManager) this.target, message);
            case 3:
                return ListenerSet.b((ListenerSet) this.target, message);
            case 4:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
            default:
                return StuckPlayerDetector.a((StuckPlayerDetector) this.target, message);
        }
    }
}
