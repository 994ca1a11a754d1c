/*
 * Creates and looks up a notification channel under one fixed id. Both methods must use the same
 * id string or the lookup returns null.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class OfflineNotificationChannels {
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    /**
     * NotificationManager returns null when no channel with this id has been created.
     */
    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

}
