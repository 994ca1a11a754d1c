/*
 * Serves as a Media3 listener-set event and as a data-transport critical section, with kind
 * choosing the event form. As an event, kind 0 passes the stored event time, media item and index
 * with the listener to DefaultAnalyticsCollector.m0, and other kinds pass two position infos and
 * the index to SimpleBasePlayer.C. As a critical section, execute casts first and second to an
 * Uploader and a TransportContext and hands the context on through the uploader's d field.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PlayerEventDispatch implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The general constructor takes kind last, and the caller must store objects whose types match
     * the casts in the path that kind selects, or a ClassCastException follows.
     */
    public PlayerEventDispatch(Object object, Object object2, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.index = n;
    }

    /**
     * Fixes kind to 1, so invoke always takes the position-info branch for objects made this way.
     */
    public PlayerEventDispatch(Player.PositionInfo first, Player.PositionInfo second, int n) {
        this.kind = 1;
        this.index = n;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader)this.first;
        TransportContext transportContext = (TransportContext)this.second;
        // Passes index plus one, so a stored index of 2 arrives as 3; execute ignores kind.
        uploader.d.a(transportContext, this.index + 1);
        return null;
    }

    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            default: {
                Player.PositionInfo positionInfo = (Player.PositionInfo)this.first;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo)this.second;
                Player.Listener listener = (Player.Listener)object;
                SimpleBasePlayer.C(this.index, positionInfo, positionInfo2, listener);
                return;
            }
            // Kind 0 leaves the switch and reaches the analytics call below.
            case 0: 
        }
        DefaultAnalyticsCollector.m0((AnalyticsListener.EventTime)this.first, (MediaItem)this.second, this.index, (AnalyticsListener)object);
    }
}
