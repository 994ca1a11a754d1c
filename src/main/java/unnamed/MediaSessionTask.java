/*
 * Runnable that passes a MediaSessionService and one of its MediaSessions to one of two static
 * service helpers: e for type 0 and d for any other type. The call then happens on whatever thread
 * executes the runnable.
 */
package unnamed;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

public final class MediaSessionTask implements Runnable {
    public final int type;
    public final MediaSession session;
    public final MediaSessionService service;

    public MediaSessionTask(MediaSessionService mediaSessionService, MediaSession mediaSession, int i) {
        this.type = i;
        this.service = mediaSessionService;
        this.session = mediaSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionService.e(this.service, this.session);
                return;
            default:
                MediaSessionService.d(this.service, this.session);
                return;
        }
    }
}
