package unnamed

import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.widget.TextView
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.CancelWorkRunnable
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.common.base.Predicate
import com.google.common.collect.ImmutableMap
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.selvotix.ninexplayer.activities.ImportActivity
import com.selvotix.ninexplayer.utils.chromecast.CastLiveCallback
import java.util.ArrayList
import java.util.concurrent.ExecutionException

/**
 * type selects which call runs and how the three untyped arguments are cast. Wrong arguments only
 * fail when run() executes.
 */
class RunnableDispatcher(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                 AudioRendererEventListener.EventDispatcher.i(
                     first as AudioRendererEventListener.EventDispatcher,
                     second as Format, third as DecoderReuseEvaluation)
             }
            1 -> {
                 AudioTrackAudioOutput.a(
                     first as AudioTrack, second as Handler, third as ListenerSet<*>)
             }
            2 -> {
                 BasePreloadManager.e(
                     first as BasePreloadManager<*>, second as MediaItem, third as MediaSource)
             }
            3 -> {
                 BasePreloadManager.c(
                     first as BasePreloadManager<*>, second as MediaItem, third as Predicate<*>)
             }
            4 -> {
                var list = (first as WorkDatabase)
                    .w().h(second as String)
                // Every id returned for second is cancelled with the same WorkManagerImpl.
                for (id in (list as List<String>)) {
                    CancelWorkRunnable.a(third as WorkManagerImpl, id)
                }
             }
            5 -> {
                val client = first as RemoteMediaClient?
                val media = second as MediaInfo
                val ctx = third as Context
                var cb: CastLiveCallback? = null
                    // The callback is registered before load() so it is attached before the
                    // request is sent. A null client skips both steps.
                    if (client != null) {
                        cb = CastLiveCallback(ctx, client)
                        client.registerCallback(cb)
                }
                // Playback starts at position 0 with autoplay on.
                val loadReq = MediaLoadRequestData.Builder()
                    .setMediaInfo(media)
                    .setAutoplay(true)
                    .setCurrentTime(0L)
                    .build()
                if (client != null) {
                    client.load(loadReq)
                }
             }
            6 -> {
                 DrmSessionEventListener.EventDispatcher.d(
                     first as DrmSessionEventListener.EventDispatcher,
                     second as DrmSessionEventListener, third as Exception)
             }
            7 -> {
                 DrmSessionEventListener.EventDispatcher.f(
                     first as DrmSessionEventListener.EventDispatcher,
                     second as DrmSessionEventListener, third as KeyRequestInfo)
             }
            8 -> {
                val importType = first as String
                val activity = second as ImportActivity
                val textView = third as TextView
                val initialValue = ImportActivity.INITIAL_VALUE
                // Labels are matched against the primary type, then the secondary type. Any other
                // value gets the third string.
                val label = if (importType == activity.getImportTypes().primaryType) {
                    activity.getString(2132017438)
                } else if (importType == activity.getImportTypes().secondaryType) {
                    activity.getString(2132018289)
                } else {
                    activity.getString(2132018415)
                }
                textView.text = label
             }
            9 -> {
                var future = first as Processor
                var fut = second as ListenableFuture<*>
                var wrapper = third as WorkerWrapper
                val logTag = Processor.l
                // The default is true. An interrupted or failed future leaves it true rather than
                // reporting failure.
                var successful = true
                try {
                    val result = fut.get()
                    successful = result as Boolean
                } catch (ex: InterruptedException) {
                    // keep the default value
                } catch (ex: ExecutionException) {
                    // keep the default value
                }
                // Removal and listener notification share the k lock. Listeners therefore run
                // while the lock is held.
                synchronized(future.k) {
                    val generation = wrapper.workSpec.generationalId()
                    var workSpecId = generation.workSpecId
                    var current = future.e(workSpecId)
                    // The entry is removed only if it still maps to this wrapper. A newer wrapper
                    // registered for the same id stays in place.
                    if (current === wrapper) {
                        future.c(workSpecId)
                    }
                    val logger = Logger.get()
                    val logTag2 = Processor.l
                    // iterate over listeners field j
                    var list = future.j as ArrayList<ExecutionListener>
                    for (listener in list) {
                        listener.onExecuted(generation, successful)
                    }
                }
             }
            10 -> {
                 ServerSideAdInsertionMediaSource.a(
                     first as ServerSideAdInsertionMediaSource,
                     second as ImmutableMap<*, *>, third as Timeline)
             }
            11 -> {
                 Util.c(
                     first as ListenableFuture<*>, second as SettableFuture<*>,
                     third as AsyncFunction<*, *>)
             }
            12 -> {
                 Util.a(
                     first as SettableFuture<*>, second as Runnable, third)
             }
            else -> {
                 // Type 13 and every unlisted value land here.
                 VideoRendererEventListener.EventDispatcher.h(
                     first as VideoRendererEventListener.EventDispatcher,
                     second as Format, third as DecoderReuseEvaluation)
             }
        }
    }
}
