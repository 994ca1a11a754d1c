/*
 * Gathers several unrelated callback interfaces in one class, with target and arg holding what
 * each one needs. No method reads kind, so each override casts target and arg to its own types,
 * and an instance works only for the callback it was built for. Most overrides do nothing or
 * return this, null, Unit or an empty array. The working ones trace a component factory call,
 * route popup menu clicks, fan a provider out to two handlers and pick a product from a billing
 * reply.
 */
package unnamed

import android.net.Uri
import android.os.Trace
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.ump.ConsentInformation
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.adapters.MultiUserAdapter
import com.selvotix.ninexplayer.subs.SubsManager
import com.xp.common.models.log.MultiUserDBModel

// One class for several small callbacks; kind selects which one an instance stands for.
@Suppress("UNCHECKED_CAST")
class ActionDispatcher2(val target: Any?, val arg: Any?, val kind: Int) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ComponentFactory<Any?>, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, ExtractorsFactory, Consumer<Any?>, PopupMenu.OnMenuItemClickListener, Deferred.DeferredHandler<Any?>, ProductDetailsResponseListener, SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?> {

    /**
     * Stores the callback as target and the product id as arg, which onProductDetailsResponse
     * casts back; kind is set to 19 and subsManager is not kept.
     */
    constructor(subsManager: SubsManager, function1: Function1<*, *>, str: String) : this(function1, str, 19)

    /**
     * Queues nothing (its runnables are WorkManager internals, out of the build). Unit is the debug
     * label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Unit
    }

    /**
     * Target must be the String section name and arg the Component. The finally block ends the
     * trace section even when the factory throws, keeping begin and end calls paired on the
     * thread.
     */
    override fun create(componentContainer: ComponentContainer): Any? {
        val str = target as String
        val component = arg as Component<*>
        try {
            Trace.beginSection(str)
            return component.factory.create(componentContainer)
        } finally {
            Trace.endSection()
        }
    }

    override fun accept(obj: Any) {
    }

    override fun invoke(obj: Any) {
    }

    /**
     * Returns this so chained configuration calls keep the same factory; the setting itself is
     * dropped.
     */
    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(i: Int): ExtractorsFactory {
        return this
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): ExtractorsFactory {
        return this
    }

    override fun onConsentInfoUpdateSuccess() {
    }

    /**
     * Returning true marks the click as handled, and an id outside the five listed ones returns
     * false with no callback. For example, R.id.unlock calls onUserStatusChanged(model, false),
     * while R.id.edit_pin calls it with true.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        val callBack = (target as MultiUserAdapter).callback
        val model = arg as MultiUserDBModel
        val itemId = menuItem.itemId
        if (itemId == R.id.edit_profile) {
            callBack.onUserSelected(model)
        } else if (itemId == R.id.delete) {
            callBack.onUserError(model.userid)
        } else if (itemId == R.id.menu_lock) {
            callBack.onUserDelete(model)
        } else if (itemId == R.id.edit_pin) {
            callBack.onUserStatusChanged(model, true)
        } else if (itemId != R.id.unlock) {
            return false
        } else {
            callBack.onUserStatusChanged(model, false)
        }
        return true
    }

    override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
        return this
    }

    override fun invoke(obj: Any, flagSet: FlagSet) {
    }

    /**
     * Returns a new empty array, so no extractor is offered. The Uri overload below ignores its
     * arguments and gives the same result.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf()
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    /**
     * Both handlers get the same provider, target first and then arg; if the first throws, the
     * second is not called.
     */
    override fun handle(provider: Provider<Any?>) {
        val first = target as Deferred.DeferredHandler<Any?>
        val second = arg as Deferred.DeferredHandler<Any?>
        first.handle(provider)
        second.handle(provider)
    }

    override fun execute(): Any? {
        return null
    }

    /**
     * Response code 0 is the billing OK code, and for it the first product whose id equals arg is
     * passed on, or null if none matches. Any other code passes null, so the callback runs once
     * per response.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, queryProductDetailsResult: QueryProductDetailsResult) {
        val function1 = target as Function1<ProductDetails?, Any?>
        val str = arg as String
        if (billingResult.responseCode == 0) {
            var match: ProductDetails? = null
            for (productDetails in queryProductDetailsResult.productDetailsList) {
                if (productDetails.productId == str) {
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
