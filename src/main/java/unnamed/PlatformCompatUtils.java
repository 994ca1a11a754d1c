/*
 * Groups single-call wrappers around Android platform APIs. They place a reachability fence on
 * null, construct a MediaSessionManager.RemoteUserInfo from package name, pid and uid, and create
 * a PrecomputedText.Params.Builder from a text paint.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

import java.lang.ref.Reference;

public abstract class PlatformCompatUtils {
    public static void keepReferenced() {
        Reference.reachabilityFence(null);
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createPrecomputedParams(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
