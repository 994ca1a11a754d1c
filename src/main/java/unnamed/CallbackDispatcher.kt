package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.AdViewProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.transition.Transition
import androidx.work.DirectExecutor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// One class for several small callbacks; kind selects which one an instance stands for.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val field: Any?, val arg: Any?, val field2: Any?, val kind: Int) : Continuation<Any?, Task<Any?>>, SynchronizationGuard.CriticalSection<Any?>, DefaultTrackSelector.TrackInfo.Factory<Nothing>, CancellationSignal.OnCancelListener, Consumer<Any?>, CallbackToFutureAdapter.Resolver<Any?>, ProductDetailsResponseListener {
    /**
     * Unpacks the stored values for DefaultTrackSelector.g: field must be Parameters, and arg and
     * field2 Strings, or the casts throw.
     */
    override fun create(i: Int, group: TrackGroup, formatSupport: IntArray): List<Nothing> {
        return DefaultTrackSelector.g(field as DefaultTrackSelector.Parameters, arg as String, field2 as String, i, group, formatSupport) as List<Nothing>
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        val callback = arg as ProductDetailsCallback
        val productId = field2 as String
        // A response code of 0 is the billing OK code; any other code reports null without looking
        // at the list.
        if (billingResult.responseCode == 0) {
            var match: ProductDetails? = null
            // Takes the first entry whose c equals the id and ignores later duplicates; an empty
            // list or no match also reports null.
            for (details in productDetailsResult.productDetailsList) {
                if (details.c == productId) {
                    match = details
                    break
                }
            }
            callback.invoke(match)
            return
        }
        callback.invoke(null)
    }

    /**
     * With no runnable, both the transition and the completion must be set, or !! throws; the
     * transition is cancelled before the completion runs.
     */
    override fun onCancel() {
        val runnable = field as Runnable?
        val transition = arg as Transition?
        val completion = field2 as Runnable?
        if (runnable == null) {
            transition!!.cancel()
            completion!!.run()
            return
        }
        runnable.run()
    }

    override fun accept(o: Any?) {
        when (kind) {
            // Kinds 4 and 5 go to the HLS loader; every other kind expects the event-dispatcher
            // types.
            4 -> HlsInterstitialsAdsLoader.h(field as AdsMediaSource, arg, field2 as Timeline, o as HlsInterstitialsAdsLoader.Listener)
            5 -> HlsInterstitialsAdsLoader.a(field as MediaItem, arg, field2 as AdViewProvider, o as HlsInterstitialsAdsLoader.Listener)
            else -> {
                MediaSourceEventListener.EventDispatcher.d(field as MediaSourceEventListener.EventDispatcher, arg as MediaSource.MediaPeriodId, field2 as MediaLoadData, o as MediaSourceEventListener)
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = field as Executor
        val name = arg as String?
        val block = field2 as Function0<*>
        // Shared with the worker so a cancelled future can be seen by the task before it
        // completes.
        val cancelled = AtomicBoolean(false)
        val cancelListener = SetTrueRunnable(cancelled, 0)
        val directExecutor = DirectExecutor.INSTANCE
        // Registered before the task is queued, so a cancel that comes at once is not missed. The
        // direct executor sets the flag on the cancelling thread.
        completer.addCancellationListener(cancelListener, directExecutor)
        executor.execute(FutureCompleterRunnable(cancelled, completer, block, 0))
        // Returned as the future's debug label; it may be null.
        return name
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        val taskCompletionSource = field as TaskCompletionSource<Any?>
        val atomicBoolean = arg as AtomicBoolean
        val cancellationTokenSource = field2 as CancellationTokenSource
        // trySet calls keep whichever outcome lands first; later ones are dropped.
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.trySetException(task.exception!!)
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel()
        }
        return Tasks.forResult(null)
    }

    /**
     * Runs as a critical section. The event is stored before work is scheduled, so the scheduled
     * upload can find it; 1 is passed as the attempt number.
     */
    override fun execute(): Any? {
        val defaultScheduler = field as DefaultScheduler
        val transportContext = arg as TransportContext
        val event = field2 as EventInternal
        defaultScheduler.eventStore.persist(transportContext, event)
        defaultScheduler.workScheduler.schedule(transportContext, 1)
        return null
    }
}
