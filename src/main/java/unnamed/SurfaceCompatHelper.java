/*
 * Static wrappers that each set one option on a platform object: broadcast identity sharing,
 * pending-intent start mode, surface sync and surface lifecycle. There are also three hooks that
 * do nothing.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.google.android.material.search.SearchBar;

public abstract class SurfaceCompatHelper {
    public static void emptyResumeHook() {
    }

    public static void emptyStartHook() {
    }

    public static void emptyStopHook() {
    }

    public static BroadcastOptions setShareIdentityEnabled(BroadcastOptions broadcastOptions) {
        // Returns the same options object, so calls can be chained.
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call makes a new group under the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means receivers do not need to hold any permission; the
        // bundle carries the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void setHandwritingBoundsOffsets(SearchBar searchBar, float f, float f2) {
        // Offsets only the left and right handwriting bounds, by f and f2; top and bottom stay 0.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }

    public static ActivityOptions setPendingIntentBackgroundStartMode(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
