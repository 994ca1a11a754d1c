/*
 * Supplies two shared fixtures for the core tests. PanelServer starts Panel.java as a separate
 * Java process on a port found free just before. It waits for the process's start line and drains
 * its output until close destroys it; tests use its url as the panel's base address. CoreGraph
 * builds the HTTP client, databases, helpers and repositories by hand in dependency order, after
 * initialising the two preference handlers.
 */
package com.xp.core

import android.content.Context
import com.xp.core.network.ApiHelper
import com.xp.core.network.NetworkConnectionInterceptor
import com.xp.core.network.RemoteDataSource
import com.xp.core.network.dispatcher.DispatcherProviderImpl
import com.xp.core.network.errors.AppErrorHandler
import com.xp.core.repository.ApiRepositoryImp
import com.xp.core.repository.AppRepositoryImp
import com.xp.core.repository.EpgRepositoryImp
import com.xp.core.repository.LogRepositoryImp
import com.xp.core.utils.helpers.EPGHelper
import com.xp.core.utils.helpers.M3uParser
import com.xp.database.DownloadsDataBase
import com.xp.database.EPGDataBase
import com.xp.database.MultiUserDataBase
import com.xp.database.ParentalControlDataBase
import com.xp.database.RecentWatchDataBase
import com.xp.database.SharedPreferencesHandler
import com.xp.database.StreamDataBase
import com.xp.database.UserInfoSharePreferenceHandler
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The stand-in panel (stubs/panel/Panel.java) run in its own JVM on a free port of 127.0.0.1, answering from [data]. */
class PanelServer(data: String = "stubs/panel/panel-data.json") : AutoCloseable {
    /**
     * Binding port 0 lets the OS pick a free port; the socket is closed at once so the panel
     * process can bind the port.
     */
    val port = ServerSocket(0).use { it.localPort }
    val url = "http://127.0.0.1:$port/"
    /**
     * Runs the source file directly with the java launcher of the running JVM, passing the port
     * and data path. stderr is merged into stdout so one reader sees both.
     */
    private val process = ProcessBuilder(
        File(System.getProperty("java.home"), "bin/java").path, "stubs/panel/Panel.java", "$port", data,
    ).redirectErrorStream(true).start()

    init {
        // Blocks until the first output line, which the process prints once it is serving; a null
        // line means it exited first.
        val started = process.inputStream.bufferedReader().readLine()
        // check throws IllegalStateException carrying the line read, so a failed start stops the
        // test at construction.
        check(started?.startsWith("panel stand-in on") == true) { "panel did not start: $started" }
        // Keeps reading its output, so a full pipe never blocks the panel.
        Thread { process.inputStream.copyTo(java.io.OutputStream.nullOutputStream()) }.apply { isDaemon = true }.start()
    }

    override fun close() {
        // Waits up to 10 s for the process to exit, and returns without failing if it does not.
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
    }
}

/** The repositories and helpers joined as the app's Hilt component (DaggerAppActivity_HiltComponents_SingletonC) joins them. */
class CoreGraph(ctx: Context) {
    /**
     * Initialisers and init blocks run in written order, so the preference handlers are set up
     * before any database or repository below is built.
     */
    init {
        SharedPreferencesHandler.initialize(ctx)
        UserInfoSharePreferenceHandler.initialize(ctx)
    }

    private val interceptor = NetworkConnectionInterceptor(ctx)
    /**
     * The same interceptor instance goes to this client and to RemoteDataSource.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(1, TimeUnit.MINUTES).readTimeout(3, TimeUnit.MINUTES)
        .addInterceptor(interceptor)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        .build()
    val remote = RemoteDataSource(client, interceptor, HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
    private val errorHandler = AppErrorHandler()
    private val dispatchers = DispatcherProviderImpl()
    val apiHelper = ApiHelper()
    val streamDb = StreamDataBase(ctx)
    val multiUserDb = MultiUserDataBase(ctx)
    private val parentalDb = ParentalControlDataBase(ctx)
    /**
     * RecentWatchDataBase takes the parental control database, so parentalDb is built first.
     */
    val recentDb = RecentWatchDataBase(ctx, parentalDb)
    val epgDb = EPGDataBase(ctx)
    val epgHelper = EPGHelper(epgDb, apiHelper)
    val m3uParser = M3uParser(multiUserDb)
    /**
     * The repositories come last, sharing one error handler, one dispatcher provider and the
     * databases above.
     */
    val api = ApiRepositoryImp(errorHandler, dispatchers, remote, apiHelper, m3uParser, streamDb)
    val log = LogRepositoryImp(remote, multiUserDb, streamDb, recentDb, m3uParser, errorHandler, dispatchers)
    val app = AppRepositoryImp(ctx, streamDb, recentDb, parentalDb, DownloadsDataBase(ctx), epgDb, epgHelper, dispatchers)
    val epg = EpgRepositoryImp(epgDb, errorHandler, remote)
}
