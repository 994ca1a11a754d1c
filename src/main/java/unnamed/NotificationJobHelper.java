/*
 * Static one-call wrappers for job scheduling constraints, a notification channel and notification
 * builders, a foreground-service PendingIntent, a relative path and an ACL entry type. The channel
 * made by createRecordingChannel, the id set by setChannel and the id given to
 * createNotificationBuilder are the same literal, so these three must change together or
 * notifications will point at a channel that does not exist.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;

public abstract class NotificationJobHelper {
    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static Notification.Builder setChannel(Notification.Builder builder) {
        Notification.Builder builderSetChannelId = builder.setChannelId("ksjadf87");
        return builderSetChannelId;
    }

    public static Notification.Builder createNotificationBuilder(Context context) {
        return new Notification.Builder(context, "ksjadf87");
    }

    public static NotificationChannel createRecordingChannel() {
        return new NotificationChannel("ksjadf87", "Recording...", 2);
    }

    public static PendingIntent createForegroundServiceIntent(int i, Context context, Intent intent) {
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with the
        // same request code i, and FLAG_IMMUTABLE keeps the receiver from filling in the intent.
        PendingIntent foregroundService = PendingIntent.getForegroundService(context, i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return foregroundService;
    }

    public static Path resolveParentPath(String[] strArr) {
        // Paths.get places the parts after the parent marker, so {"a", "b"} gives ../a/b on
        // Unix-like systems; the path is neither normalized nor checked for existence.
        Path path = Paths.get("..", strArr);
        return path;
    }

    public static AclEntry.Builder setAllowType(AclEntry.Builder builder) {
        AclEntry.Builder builderSetType = builder.setType(AclEntryType.ALLOW);
        return builderSetType;
    }

    public static void requireStorageNotLow(JobInfo.Builder builder) {
        // Unlike setStorageNotLowRequired, this always passes true.
        builder.setRequiresStorageNotLow(true);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }
}
