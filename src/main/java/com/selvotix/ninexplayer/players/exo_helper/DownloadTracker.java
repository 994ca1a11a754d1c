/*
 * Keeps an in-memory map from content URI to its latest Download. The map is seeded from the
 * manager's persisted download index, then kept current by a listener on the DownloadManager,
 * which tells registered Listeners after each change or removal. StartDownloadDialogHelper reacts
 * to DownloadHelper preparation: it looks for DRM-protected tracks and reports preparation errors
 * through toasts and debug logs.
 */
package com.selvotix.ninexplayer.players.exo_helper;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.utils.ToastHelper;
import com.xp.common.utils.extensions.LogExtentionsKt;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class DownloadTracker {

  /** Listens for changes in the tracked downloads. */
  public interface Listener {
    void onDownloadsChanged();
  }

  public final DataSource.Factory dataSourceFactory;
  /**
   * Copy-on-write set: the notify loops iterate a snapshot, so listeners can be added or removed
   * during a callback, and a listener added twice is held once.
   */
  public final CopyOnWriteArraySet<Listener> listeners;
  /**
   * Keyed by request URI; a later download for the same URI replaces the earlier entry.
   */
  public final HashMap<Uri, Download> downloads;
  public final DownloadIndex downloadIndex;

  public DownloadTracker(
          DemoDownloadService context,
          DataSource.Factory dataSourceFactory,
          DownloadManager downloadManager) {
    context.getApplicationContext();
    this.dataSourceFactory = dataSourceFactory;
    listeners = new CopyOnWriteArraySet<>();
    downloads = new HashMap<>();
    downloadIndex = downloadManager.getDownloadIndex();
    downloadManager.addListener(new DownloadManagerListener());
    // Seeds the map from the persisted index when the tracker is built.
    loadDownloads();
  }

  private void loadDownloads() {
    // try-with-resources closes the cursor both on normal exit and on IOException.
    try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
      while (loadedDownloads.moveToNext()) {
        Download download = loadedDownloads.getDownload();
        downloads.put(download.request.uri, download);
      }
    } catch (IOException e) {
      // On failure the map keeps the rows read before the error and is then filled by later change
      // events.
      Log.w("DownloadTracker", "Failed to query downloads", e);
    }
  }

  public class DownloadManagerListener implements DownloadManager.Listener {
    @Override
    public final void onDownloadChanged(
        DownloadManager downloadManager, Download download, Exception finalException) {
      // Each change overwrites the entry for its URI before every listener is told.
      downloads.put(download.request.uri, download);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged();
      }
    }

    @Override
    public final void onDownloadRemoved(DownloadManager downloadManager, Download download) {
      // Removal drops the URI's entry; if the URI is absent the map is unchanged, but listeners
      // are still notified.
      downloads.remove(download.request.uri);
      for (Listener listener : listeners) {
        listener.onDownloadsChanged();
      }
    }
  }

  public final class StartDownloadDialogHelper
      implements DownloadHelper.Callback,
          TrackSelectionDialog.TrackSelectionListener,
          DialogInterface.OnDismissListener {

    @Override
    public final void onPrepared(DownloadHelper helper, boolean hasNonFallbackTracks) {
      // Find the first track format that carries DRM init data.
      Format format = null;
      // The labeled break leaves all four nested loops at the first track whose format carries DRM
      // init data; the search runs by period, renderer, group and then track, so the earliest
      // period wins.
      search:
      for (int periodIndex = 0; periodIndex < helper.getPeriodCount(); periodIndex++) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = helper.getMappedTrackInfo(periodIndex);
        for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
          TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
          for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            TrackGroup trackGroup = trackGroups.get(groupIndex);
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
              Format candidate = trackGroup.getFormat(trackIndex);
              if (candidate.drmInitData != null) {
                format = candidate;
                break search;
              }
            }
          }
        }
      }
      if (format != null) {
        // DRM content is turned away below API 18 with a toast and a debug log.
        if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
          ToastHelper.showToastRes(R.string.error_drm_unsupported_before_api_18);
          LogExtentionsKt.logDebugMessage("DownloadTracker",
                  "Downloading DRM protected content is not supported on API versions below 18");
          return;
        }
        DrmInitData drmInitData = format.drmInitData;
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
          if (drmInitData.get(i).hasData()) {
            throw null;
          }
        }
        // Reached only when none of the DRM scheme entries holds data, the case named in the
        // logged message; the user gets a toast and the method returns.
        ToastHelper.showToastRes(R.string.download_start_error_offline_license);
        LogExtentionsKt.logDebugMessage("DownloadTracker",
                "Downloading content where DRM scheme data is not located in the manifest is not supported");
        return;
      }
      if (helper.getPeriodCount() == 0) {
        LogExtentionsKt.logDebugMessage("DownloadTracker", "No periods found. Downloading entire stream.");
        throw null;
      }
      throw null;
    }

    @Override
    public final void onPrepareError(DownloadHelper helper, IOException e) {
      // Only LiveContentUnsupportedException has its own message; every other IOException shows
      // the generic download-failed text.
      boolean isLiveContent = e instanceof DownloadHelper.LiveContentUnsupportedException;
      int stringId;
      String errorMessage;
      if (isLiveContent) {
        stringId = R.string.exo_download_live_content_unsupported;
        errorMessage = "Downloading live content unsupported";
      } else {
        stringId = R.string.exo_download_failed;
        errorMessage = "Failed to start download";
      }
      ToastHelper.showToastRes(stringId);
      LogExtentionsKt.logDebugMessage("DownloadTracker", errorMessage);
    }

    // DialogInterface.OnDismissListener

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
      throw null;
    }
  }

  public static final class WidevineOfflineLicenseFetchTask extends AsyncTask {

    @Override
    public final Object doInBackground(Object[] voids) {
      throw null;
    }

    @Override
    public final void onPostExecute(Object o) {
      throw null;
    }
  }
}
