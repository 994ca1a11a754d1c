package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Trace
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.drm.KeyRequestInfo
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.work.DirectExecutor
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.ump.ConsentInformation
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.selvotix.ninexplayer.adapters.MultiUserAdapter
import com.selvotix.ninexplayer.subs.SubsManager
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.xp.common.models.log.MultiUserDBModel
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// One class for several small callbacks; kind selects which one an instance stands for.
@Suppress("UNCHECKED_CAST")
class ActionDispatcher2(val target: Any?, val arg: Any?, val kind: Int) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ComponentFactory<Any?>, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, ExtractorsFactory, Consumer<Any?>, PopupMenu.OnMenuItemClickListener, Deferred.DeferredHandler<Any?>, ProductDetailsResponseListener, SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * subsManager is not kept; only the callback and the product id are stored, with kind 19.
     */
    constructor(subsManager: SubsManager, function1: Function1<*, *>, str: String) : this(function1, str, 19)

    /**
     * Same scheme as the other resolver: the flag is set through a direct executor before the task
     * is queued. Unit is the debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = target as Executor
        val block = arg as Function0<*>
        val cancelled = AtomicBoolean(false)
        val cancelListener = SetTrueRunnable(cancelled, 1)
        val directExecutor = DirectExecutor.INSTANCE
        completer.addCancellationListener(cancelListener, directExecutor)
        executor.execute(FutureCompleterRunnable(cancelled, completer, block, 1))
        return Unit
    }

    override fun create(componentContainer: ComponentContainer): Any? {
        val str = target as String
        val component = arg as Component<*>
        // endSection runs in finally, so the section is closed even when the factory throws.
        try {
            Trace.beginSection(str)
            return component.factory.create(componentContainer)
        } finally {
            Trace.endSection()
        }
    }

    override fun accept(obj: Any?) {
        when (kind) {
            // Kind 15 goes to the HLS loader; any other kind expects the event-dispatcher types.
            15 -> HlsInterstitialsAdsLoader.b(target as AdsMediaSource, arg as AdPlaybackState, obj as HlsInterstitialsAdsLoader.Listener)
            else -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher, arg as MediaLoadData, obj as MediaSourceEventListener)
        }
    }

    override fun invoke(obj: Any?) {
        // Each kind expects a matching type in arg; any kind not listed expects a CueGroup, so a
        // mismatched kind fails with ClassCastException.
        when (kind) {
            2 -> DefaultAnalyticsCollector.H(target as AnalyticsListener.EventTime, arg as PlaybackParameters, obj as AnalyticsListener)
            3 -> DefaultAnalyticsCollector.a(target as AnalyticsListener.EventTime, arg as TrackSelectionParameters, obj as AnalyticsListener)
            4 -> DefaultAnalyticsCollector.c0(target as AnalyticsListener.EventTime, arg as Player.Commands, obj as AnalyticsListener)
            6 -> DefaultAnalyticsCollector.g(target as AnalyticsListener.EventTime, arg as AudioAttributes, obj as AnalyticsListener)
            7 -> DefaultAnalyticsCollector.D(target as AnalyticsListener.EventTime, arg as Metadata, obj as AnalyticsListener)
            8 -> DefaultAnalyticsCollector.w(target as AnalyticsListener.EventTime, arg as Tracks, obj as AnalyticsListener)
            9 -> DefaultAnalyticsCollector.e0(target as AnalyticsListener.EventTime, arg as KeyRequestInfo, obj as AnalyticsListener)
            10 -> DefaultAnalyticsCollector.L(target as AnalyticsListener.EventTime, arg as List<*>, obj as AnalyticsListener)
            11 -> DefaultAnalyticsCollector.z(target as AnalyticsListener.EventTime, arg as DeviceInfo, obj as AnalyticsListener)
            12 -> DefaultAnalyticsCollector.p(target as AnalyticsListener.EventTime, arg as VideoSize, obj as AnalyticsListener)
            else -> DefaultAnalyticsCollector.j0(target as AnalyticsListener.EventTime, arg as CueGroup, obj as AnalyticsListener)
        }
    }

    /**
     * These settings are accepted and ignored; this instance is returned, so extractor creation
     * does not change.
     */
    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(i: Int): ExtractorsFactory {
        return this
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return this
    }

    override fun onConsentInfoUpdateSuccess() {
        AdMobHelper.handleConsentInfoUpdate(target as Activity, arg as zzj)
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val callBack = (target as MultiUserAdapter).callBack
        val model = arg as MultiUserDBModel
        val itemId = menuItem.itemId
        // Each known menu id calls one callback. An unknown id returns false, so the click is not
        // consumed.
        if (itemId == 2131427794) {
            callBack.onUserSelected(model)
        } else if (itemId == 2131427738) {
            callBack.onUserError(model.userid)
        } else if (itemId == 2131428787) {
            callBack.onUserDelete(model)
        } else if (itemId == 2131427768) {
            // Status true here; the last id below sets it false.
            callBack.onUserStatusChanged(model, true)
        } else if (itemId != 2131429141) {
            return false
        } else {
            callBack.onUserStatusChanged(model, false)
        }
        return true
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return this
    }

    override fun invoke(obj: Any?, flagSet: FlagSet) {
        // Iteration-finished hook: gets the collector, player, listener and the flags gathered in
        // this round.
        DefaultAnalyticsCollector.A(target as DefaultAnalyticsCollector, arg as Player, obj as AnalyticsListener, flagSet)
    }

    override fun createExtractors(): Array<Extractor> {
        return DefaultMediaSourceFactory.a(target as DefaultMediaSourceFactory, arg as Format)
    }

    /**
     * The uri and response headers are ignored; the same extractors come back as from the
     * no-argument form.
     */
    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    override fun handle(provider: Provider<Any?>) {
        val first = target as Deferred.DeferredHandler<Any?>
        val second = arg as Deferred.DeferredHandler<Any?>
        // Both handlers get the same provider, first before second; if the first throws, the
        // second is not called.
        first.handle(provider)
        second.handle(provider)
    }

    override fun execute(): Any? {
        val uploader = target as Uploader
        when (kind) {
            // Kind 20 hands the events to eventStore.k. Any other kind reads arg as a map from
            // name to dropped count.
            20 -> {
                uploader.eventStore.k(arg as Iterable<PersistedEvent>)
                return null
            }
            else -> {
                for (entry in (arg as HashMap<*, *>).entries) {
                    val metricsStore = uploader.clientHealthMetricsStore
                    // Each entry records its count as a long with reason INVALID_PAYLOD, e.g. an
                    // entry with value 3 records 3 drops for that key. An empty map records
                    // nothing.
                    metricsStore.recordLogEventDropped((entry.value as Int).toLong(), LogEventDropped.Reason.INVALID_PAYLOD, entry.key as String)
                }
                return null
            }
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult) {
        val function1 = target as Function1<ProductDetails?, Any?>
        val str = arg as String
        // 0 is the billing OK code; a failed query and a missing id both report null.
        if (billingResult.responseCode == 0) {
            var match: ProductDetails? = null
            // The first matching entry wins; later duplicates are ignored.
            for (productDetails in queryProductDetailsResult.productDetailsList) {
                if (productDetails.c == str) {
                    match = productDetails
                    break
                }
            }
            function1.invoke(match)
            return
        }
        function1.invoke(null)
    }
}
