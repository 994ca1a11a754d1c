/*
 * A Runnable that applies one of two static DASH media source routines to a captured source: a
 * nonzero type runs a, and zero runs b.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

public final class DashSourceTask implements Runnable {
    public final DashMediaSource source;
    public final int type;
    
    public DashSourceTask(final DashMediaSource source, final int type) {
        this.type = type;
        this.source = source;
    }
    
    public final void run() {
        if (this.type != 0) {
            DashMediaSource.a(this.source);
        }
        else {
            DashMediaSource.b(this.source);
        }
    }
}
