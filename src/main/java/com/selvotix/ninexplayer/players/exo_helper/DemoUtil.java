/*
 * Holds process-wide download objects that are created on first use: database provider, download
 * directory and cache, HTTP data source factory, notification helper and DownloadManager. Each
 * getter is static synchronized, builds its object on the first call and returns that same
 * instance afterwards. ensureDownloadManagerInitialized brings the others together, so the manager
 * and its cache share one database provider, and the manager and DownloadTracker use the same HTTP
 * factory.
 */
package com.selvotix.ninexplayer.players.exo_helper;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.cronet.CronetDataSource;
import androidx.media3.datasource.cronet.CronetUtil;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;

import com.xp.database.SharedPreferencesHandler;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.chromium.net.CronetEngine;

public final class DemoUtil {

  private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
  /**
   * Number of threads in the fixed pool handed to the DownloadManager.
   */
  private static final int DOWNLOAD_MAX_PARALLEL_DOWNLOADS = 6;
  public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";
  public static StandaloneDatabaseProvider databaseProvider;
  public static File downloadDirectory;
  public static SimpleCache downloadCache;
  public static DownloadManager downloadManager;
  public static DownloadNotificationHelper notificationHelper;
  public static HttpDataSource.Factory httpDataSourceFactory;
  public static CacheDataSource.Factory cacheDataSourceFactory;

  @SuppressWarnings("deprecation")
  public static synchronized DownloadNotificationHelper getNotificationHelper(
      DemoDownloadService context) {
    if (notificationHelper == null) {
      notificationHelper =
          new DownloadNotificationHelper(context, DemoUtil.DOWNLOAD_NOTIFICATION_CHANNEL_ID);
    }
    return notificationHelper;
  }

  public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
    if (httpDataSourceFactory == null) {
      // Cronet is preferred; buildCronetEngine returns null when no Cronet provider is available,
      // which sends control to the fallback below.
      CronetEngine cronetEngine = CronetUtil.buildCronetEngine(context.getApplicationContext());
      if (cronetEngine != null) {
        // Cronet requests run on a single background thread and carry the User-Agent stored in
        // preferences.
        httpDataSourceFactory =
            new CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor())
                .setDefaultRequestProperties(
                    Collections.singletonMap("User-Agent", SharedPreferencesHandler.getUserAgent()));
      }
      // Fallback: installs a process-wide cookie manager that accepts cookies only from the server
      // that sent them, then uses the platform HTTP stack with the same User-Agent and allows
      // redirects between http and https.
      if (httpDataSourceFactory == null) {
        // We failed to instantiate a CronetEngine.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        httpDataSourceFactory =
            new DefaultHttpDataSource.Factory().setUserAgent(SharedPreferencesHandler.getUserAgent())
                .setAllowCrossProtocolRedirects(true);
      }
    }
    return httpDataSourceFactory;
  }

  public static synchronized void ensureDownloadManagerInitialized(DemoDownloadService app) {
    if (downloadManager == null) {
      // The fixed pool gives the manager six threads for its download work; the database provider,
      // cache and HTTP factory are fetched or created on the way.
      downloadManager =
              new DownloadManager(
                      app,
                      getDatabaseProvider(app),
                      getDownloadCache(app),
                      getHttpDataSourceFactory(app),
                      Executors.newFixedThreadPool(/* nThreads= */ DOWNLOAD_MAX_PARALLEL_DOWNLOADS));
      // The tracker's constructor registers its listener with this manager and loads the stored
      // downloads, so the manager must be assigned first.
      new DownloadTracker(
              app,
              getHttpDataSourceFactory(app),
              downloadManager);
    }
  }

  public static synchronized Cache getDownloadCache(Context context) {
    if (downloadCache == null) {
      File downloadContentDirectory =
          new File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
      // The cache lives in a "downloads" folder under the download directory; NoOpCacheEvictor
      // never evicts, so downloaded media stays until it is removed explicitly.
      downloadCache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(),getDatabaseProvider(context));
    }
    return downloadCache;
  }

  public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
    if (databaseProvider == null) {
      databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
    }
    return databaseProvider;
  }

  public static synchronized File getDownloadDirectory(Context context) {
    if (downloadDirectory == null) {
      // getExternalFilesDir returns null when shared storage is unavailable, and the internal
      // files directory is then used; whichever is chosen stays fixed for the rest of the process.
      downloadDirectory = context.getExternalFilesDir(null);
      if (downloadDirectory == null) {
        downloadDirectory = context.getFilesDir();
      }
    }
    return downloadDirectory;
  }
}
