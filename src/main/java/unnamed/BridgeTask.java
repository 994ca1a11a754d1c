/*
 * Wraps a YouTubePlayerBridge and the choice of one of three static bridge methods in a Runnable,
 * so the call can be posted and run later. Kinds 0 and 1 each pick their own method, and any other
 * kind takes the default one.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeTask implements Runnable {
    public final int kind;
    public final YouTubePlayerBridge bridge;

    public BridgeTask(YouTubePlayerBridge youTubePlayerBridge, int i) {
        this.kind = i;
        this.bridge = youTubePlayerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        YouTubePlayerBridge youTubePlayerBridge = this.bridge;
        switch (i) {
            case 0:
                YouTubePlayerBridge.h(youTubePlayerBridge);
                return;
            case 1:
                YouTubePlayerBridge.b(youTubePlayerBridge);
                return;
            default:
                YouTubePlayerBridge.k(youTubePlayerBridge);
                return;
        }
    }
}
