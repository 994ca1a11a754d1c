/*
 * Runnable that loads a Cast MediaInfo into a CastSession through ChromeCastUtil.loadRemoteMedia,
 * using the given Context. It holds all three values so the load can run later, on whatever thread
 * executes it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.selvotix.ninexplayer.utils.chromecast.ChromeCastUtil;

public final class CastMediaRunnable implements Runnable {
    public final int type;
    public final MediaInfo info;
    public final CastSession session;
    public final Context context;

    public CastMediaRunnable(MediaInfo mediaInfo, CastSession castSession, Context context, int i) {
        this.type = i;
        this.info = mediaInfo;
        this.session = castSession;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so the type never changes the outcome.
        switch (this.type) {
            case 0:
                ChromeCastUtil.loadRemoteMedia(this.info, this.session, this.context);
                return;
            default:
                ChromeCastUtil.loadRemoteMedia(this.info, this.session, this.context);
                return;
        }
    }
}
