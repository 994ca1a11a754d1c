/*
 * Bundles task, billing, cancel and future callbacks in one class, with field, arg and field2
 * holding per-callback values that each override casts to its own types. The billing response
 * picks a product by id, and then copies a finished task's outcome into a TaskCompletionSource.
 * The other overrides do nothing or return null.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.util.Consumer
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.atomic.AtomicBoolean

// One class for several small callbacks; kind selects which one an instance stands for.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher(val field: Any?, val arg: Any?, val field2: Any?, val kind: Int) : Continuation<Any?, Task<Any?>>, SynchronizationGuard.CriticalSection<Any?>, CancellationSignal.OnCancelListener, Consumer<Any>, CallbackToFutureAdapter.Resolver<Any?>, ProductDetailsResponseListener {
    /**
     * Here arg is the callback and field2 the product id; field is not read.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsResult: QueryProductDetailsResult) {
        val callback = arg as (ProductDetails?) -> Unit
        val productId = field2 as String
        if (billingResult.responseCode == 0) {
            var match: ProductDetails? = null
            // Takes the first entry whose productId equals the id and ignores later duplicates; an empty
            // list or no match also reports null.
            for (details in productDetailsResult.productDetailsList) {
                if (details.productId == productId) {
                    match = details
                    break
                }
            }
            callback.invoke(match)
            return
        }
        callback.invoke(null)
    }

    override fun onCancel() {
    }

    /**
     * Every kind, whether 4, 5 or any other, does nothing.
     */
    override fun accept(o: Any) {
        when (kind) {
            4 -> {}
            5 -> {}
            else -> {
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return null
    }

    /**
     * Field, arg and field2 must be the completion source, the flag and the token source, and the
     * trySet calls leave an already completed source as it is instead of throwing. A canceled task
     * with no exception only flips the flag to true the first time; a later such call finds it
     * already true and cancels the token source.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        val taskCompletionSource = field as TaskCompletionSource<Any?>
        val atomicBoolean = arg as AtomicBoolean
        val cancellationTokenSource = field2 as CancellationTokenSource
        if (task.isSuccessful) {
            taskCompletionSource.trySetResult(task.result)
        } else if (task.exception != null) {
            taskCompletionSource.trySetException(task.exception!!)
        } else if (atomicBoolean.getAndSet(true)) {
            cancellationTokenSource.cancel()
        }
        // The returned task is already complete with null, so the outcome travels only through the
        // completion source.
        return Tasks.forResult(null)
    }

    override fun execute(): Any? {
        return null
    }
}
