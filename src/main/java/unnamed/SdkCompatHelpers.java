/*
 * Static wrappers, each making a single framework or java.nio call. They cover creating
 * directories, clearing or setting BitmapFactory.Options colour fields, building a notification
 * builder, and getting or building one fixed-id notification channel. The rest fetch the sRGB
 * colour space, enable StrictMode unbuffered-IO detection and register an exported receiver.
 * Callers pass in the objects to change, and no state is kept here.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class SdkCompatHelpers {

  public static void createDirectories(Path get, FileAttribute[] fileAttributeArr) throws IOException {
    // Missing parent directories are created too; an existing directory is not an error, but an
    // existing non-directory file raises FileAlreadyExistsException.
    Files.createDirectories(get, fileAttributeArr);
  }

  public static void clearOutConfig(BitmapFactory.Options options) {
    options.outConfig = null;
  }

  public static void clearOutColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }

  public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
    return new Notification.Builder(context, channelId);
  }

  public static NotificationChannel getNotificationChannel(NotificationManager manager) {
    // This uses the same channel id as createNotificationChannel, so it finds that channel only
    // after it has been registered with the manager, and returns null before then.
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createNotificationChannel(String channelName) {
    // The channel is only constructed here with high importance; it takes effect once passed to
    // NotificationManager.createNotificationChannel.
    return new NotificationChannel(
            "com.google.android.gms.availability",
            channelName,
            NotificationManager.IMPORTANCE_HIGH);
  }

  public static ColorSpace getSrgbColorSpace() {
    return ColorSpace.get(ColorSpace.Named.SRGB);
  }

  public static void doNothing() {}

  public static void clearPreferredColorSpace(BitmapFactory.Options options) {
    options.inPreferredColorSpace = null;
  }

  public static void setPreferredColorSpace(
          BitmapFactory.Options options, ColorSpace preferred) {
    options.inPreferredColorSpace = preferred;
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
    // Adds detection to the builder only; nothing changes until the built policy is applied.
    builder.detectUnbufferedIo();
  }

    public static void registerReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
