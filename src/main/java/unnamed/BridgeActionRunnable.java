/*
 * Defers one float-valued call on a YouTubePlayerBridge. The bridge, value and action code are
 * fixed at construction, and run() passes the bridge and value to the static bridge method that
 * the code selects.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class BridgeActionRunnable implements Runnable {
    public final int actionId;
    public final YouTubePlayerBridge bridge;
    public final float value;

    public BridgeActionRunnable(YouTubePlayerBridge youTubePlayerBridge, float f, int i) {
        this.actionId = i;
        this.bridge = youTubePlayerBridge;
        this.value = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        float f = this.value;
        int i = this.actionId;
        YouTubePlayerBridge youTubePlayerBridge = this.bridge;
        // Code 0 calls a, code 1 calls g, and every other code calls f.
        switch (i) {
            case 0:
                YouTubePlayerBridge.a(youTubePlayerBridge, f);
                return;
            case 1:
                YouTubePlayerBridge.g(youTubePlayerBridge, f);
                return;
            default:
                YouTubePlayerBridge.f(youTubePlayerBridge, f);
                return;
        }
    }
}
