/*
 * Static one-line wrappers that build or call newer platform APIs, such as picture-in-picture,
 * notification channels, remote actions, hardware buffers, java.nio paths and symbolic links. Each
 * passes its arguments straight through, and the remaining methods are empty no-ops.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.hardware.HardwareBuffer;

import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidCompatHelper {
    public static void noOp() {}

    public static void enterPictureInPicture(NewBaseExoIJKPlayerActivity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void doNothing() {}

    /**
     * The parameter order differs from the NotificationChannel constructor: importance comes first
     * here and last there.
     */
    public static NotificationChannel createNotificationChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static PictureInPictureParams.Builder newPictureInPictureParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static RemoteAction createPlayPauseAction(Icon icon, PendingIntent intent) {
        // The title and content description are fixed strings, so every action built here reads
        // the same whatever the playback state.
        return new RemoteAction(icon, "play pause", "Play", intent);
    }

    public static HardwareBuffer createHardwareBuffer(int width, int height, int format, long usage) {
        // The layer count is fixed at 1, so only single-layer buffers can be made through this
        // method.
        return HardwareBuffer.create(width, height, format, 1, usage);
    }

    public static Path buildPath(String[] parts) {
        return Paths.get("", parts);
    }

    public static void ignore() {}

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

}
