/*
 * Provides static pass-through helpers for newer Android APIs: executor-based service binding,
 * RenderNode drawing, intent identifiers, audio attribute and track options, and CoordinatorLayout
 * attribute inspection data. Each method makes a single platform call, and some fix one of its
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selvotix.ninexplayer.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class PlatformCompatHelper {
    public static boolean bindServiceWithExecutor(
            Context context,
            Intent intent,
            ServiceConnection serviceConnection,
            int flags,
            Executor executor) {
        // The wrapper takes the connection before the flags and executor, but the platform call
        // expects flags, executor, then connection.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static boolean bindServiceOnExecutor(
            Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {

        // The service is created if it is not running.
        return context.bindService(intent, Context.BIND_AUTO_CREATE, executorService, serviceConnection);
    }

    public static RenderNode createPlaceholderRenderNode() {
        // The string is the node's debugging name.
        return new RenderNode("PlaceholderEffect");
    }

    public static void doNothing() {}

    public static void setDevIdentifier(Intent intent) {
        // The identifier takes part in Intent.filterEquals, so this intent counts as distinct from
        // one that differs only by lacking it.
        intent.setIdentifier(".dev");
    }

    public static void drawBitmapAtOrigin(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        // Draws at the canvas origin with a null Paint, so default paint settings apply.
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    public static void setNodeSize(RenderNode renderNode, int width, int height) {
        // setPosition takes left, top, right and bottom, so with the origin at 0 the width and
        // height become the right and bottom edges; for example 1920 and 1080 give a 1920x1080
        // node.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void setHapticMuted(AudioAttributes.Builder builder, boolean muted) {
        builder.setHapticChannelsMuted(muted);
    }

    public static void setOffloadPlayback(AudioTrack.Builder builder, boolean offload) {
        builder.setOffloadedPlayback(offload);
    }

    public static void saveStyleableDefaults(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray) {
        // Uses a fixed default style resource with defStyleAttr 0.
        coordinatorLayout.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray,
            int defStyleAttr) {

        // Mirrors the method above: the caller's style attribute is used and no default style
        // resource is given.
        coordinatorLayout.saveAttributeDataForStyleable(
                context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }
}
