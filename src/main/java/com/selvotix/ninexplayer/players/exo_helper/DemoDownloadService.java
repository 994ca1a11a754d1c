/*
 * Runs the background download service by giving the media3 DownloadService base three things: the
 * shared DownloadManager from DemoUtil, a job scheduler on API 21 and up, and a progress
 * notification for the foreground state. TerminalStateNotificationHelper listens on that manager
 * and posts a separate notification when a download completes or fails. The progress notification
 * and the terminal ones come from the same DemoUtil DownloadNotificationHelper and its channel.
 */
package com.selvotix.ninexplayer.players.exo_helper;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

import androidx.media3.common.util.NotificationUtil;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;

import com.selvotix.ninexplayer.R;

import java.util.List;

public class DemoDownloadService extends DownloadService {
  public static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

    public final DownloadNotificationHelper notificationHelper;
    public final Context context;
    /**
     * Id for the next terminal notification; it starts at 2 because the constructor below gives
     * the foreground notification id 1.
     */
    public int nextNotificationId;

    public TerminalStateNotificationHelper(
        DemoDownloadService service,
        DownloadNotificationHelper notificationHelper) {
      this.context = service.getApplicationContext();
      this.notificationHelper = notificationHelper;
      nextNotificationId = 2;
    }

    @Override
    public final void onDownloadChanged(
        DownloadManager downloadManager, Download download, Exception finalException) {

      Notification notification;
      // Only completed and failed downloads produce a notification; every other state returns
      // without posting anything.
      switch (download.state) {
        case Download.STATE_COMPLETED:
          // The request's data bytes, decoded as UTF-8, become the notification text.
          notification = notificationHelper.buildDownloadCompletedNotification(
                  context,
                  R.drawable.ic_baseline_file_download_24,
                  /* contentIntent= */ null,
                  Util.fromUtf8Bytes(download.request.data));
          break;
        case Download.STATE_FAILED:
          notification = notificationHelper.buildDownloadFailedNotification(
                  context,
                  R.drawable.ic_download_failed,
                  /* contentIntent= */ null,
                  Util.fromUtf8Bytes(download.request.data));
          break;
        case Download.STATE_DOWNLOADING:
        case Download.STATE_QUEUED:
        case Download.STATE_REMOVING:
        case Download.STATE_RESTARTING:
        case Download.STATE_STOPPED:
        default:
          return;
      }
      // The post-increment gives each notification its own id: the first terminal notification
      // uses 2 and the next 3, so none replaces another or the foreground one.
      NotificationUtil.setNotification(context, nextNotificationId++, notification);
    }
  }
  public DemoDownloadService() {
    super(
        /* foregroundNotificationId= */ 1,
        DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
        DemoUtil.DOWNLOAD_NOTIFICATION_CHANNEL_ID,
        R.string.exo_download_notification_channel_name,
        /* channelDescriptionResourceId= */ 0);
  }

  @Override
  public final DownloadManager getDownloadManager() {
    DownloadManager downloadManager;
    // Locks the same monitor as DemoUtil's static synchronized methods, so creating and then
    // reading the shared manager cannot interleave with other DemoUtil setup.
    synchronized (DemoUtil.class) {
      DemoUtil.ensureDownloadManagerInitialized(/* service= */ this);
      downloadManager = DemoUtil.downloadManager;
    }
    DownloadNotificationHelper notificationHelper =
            DemoUtil.getNotificationHelper(/* context= */ this);
    downloadManager.addListener(
            new TerminalStateNotificationHelper(
                    this, notificationHelper));
    return downloadManager;
  }

  @Override
  public final Scheduler getScheduler() {
    // PlatformScheduler is built on JobScheduler, which arrived in API 21; on older releases null
    // is returned and no scheduler is used.
    if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return new PlatformScheduler(this, /* jobId= */ 1);
    } else {
      return null;
    }
  }

  @Override
  public final Notification getForegroundNotification(
      List<Download> downloads, @Requirements.RequirementFlags int notMetRequirements) {
    // Built from the current download list and the unmet requirement flags, with no click intent
    // and no extra message.
    return DemoUtil.getNotificationHelper(/* context= */ this)
        .buildProgressNotification(
                this,
                R.drawable.ic_baseline_file_download_24,
            /* contentIntent= */ null,
            /* message= */ null,
            downloads,
            notMetRequirements);
  }
}
