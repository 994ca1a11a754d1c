/*
 * Static wrappers that pass fixed extra arguments to platform and NIO calls: file-type checks on a
 * Path, a foreground-service PendingIntent and receiver registration on the player activity.
 * Nothing is kept between calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

public abstract class ActivityApiHelper {
    public static boolean isRegularFile(Path path) {
        // The empty LinkOption array means a symbolic link is followed and its target is the one
        // tested.
        return Files.isRegularFile(path, new LinkOption[0]);
    }

    public static PendingIntent createForegroundPendingIntent(int i, Context context, Intent intent) {
        // The request code is always 0, and the i argument is passed through as the flags.
        return PendingIntent.getForegroundService(context, 0, intent, i);
    }

    public static void registerPipReceiver(NewBaseExoIJKPlayerActivity newBaseExoIJKPlayerActivity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        newBaseExoIJKPlayerActivity.registerReceiver(receiver, intentFilter, 2);
    }

    public static boolean isDirectory(Path path) {
        return Files.isDirectory(path, new LinkOption[0]);
    }
}
