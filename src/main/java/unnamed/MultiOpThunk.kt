/*
 * Wraps a captured target and an opcode into a no-argument callback whose invoke runs that
 * opcode's action on the target and returns the result, Unit or null. The actions are unrelated to
 * one another: iterating an array, activity, saved-state and lifecycle hooks, calls on OkHttp,
 * Room, serialization and Firebase objects, inflating the player layout, and enqueuing a
 * WorkManager continuation. No state is shared between opcodes. Most opcodes cast target on each
 * call, so target must have the type its opcode expects or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.BaseRoomConnectionManager
import androidx.room.InvalidationTracker
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.viewbinding.ViewBindings
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.EnqueueUtilsKt
import com.google.firebase.sessions.UuidGenerator
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.`WebViewYouTubePlayer$initWebView$2`
import com.selvotix.ninexplayer.databinding.ExoPlayerBinding
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper
import com.selvotix.ninexplayer.players.exo.NewBaseExoIJKPlayerActivity
import com.selvotix.ninexplayer.utils.InAppUpdateManager
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

class MultiOpThunk(val target: Any?, val opcode: Int) : () -> Any? {
  public override fun invoke(): Any? {
        return when (opcode) {

            // Returns a new iterator over the array on each call.
            0 -> (target as Array<Any?>).iterator()

            1 -> {
        val activity = target as ComponentActivity
        activity.reportFullyDrawn()
        // Returns null rather than Unit after reporting.
        null
    }
            2 -> ConnectPlan.b(target as Handshake)
            3 -> {
        (target as BaseRoomConnectionManager.DriverWrapper).a(":memory:")
    }
            4 -> {
        Http2Connection.u(target as Http2Connection)
    }
            5 -> {
        (target as InAppUpdateManager).appUpdateManager?.b()
        // When appUpdateManager is null the call is skipped, and Unit is returned either way.
        Unit
    }
            6 -> {
        val database = (target as InvalidationTracker).a
        // Same as !k() || m(): the result is false only when k() is true and m() is false.
        !(database.k() && !database.m())
    }
            7 -> {
        val activity: Activity = target as NewBaseExoIJKPlayerActivity
        // Inflated with no parent and attachToRoot set to false, so the returned view is not
        // attached anywhere.
        val view: View = activity.layoutInflater.inflate(2131624092, null, false)
        val helper = ViewBindings.findChildViewById<ExoPlayerHelper>(view, 2131428589)
        if (helper != null) {
            ExoPlayerBinding(view as ConstraintLayout, helper)
        } else {
            // When the child view is absent, Errors.fail receives the missing view's resource
            // name, and if it returns, the result is null.
            Errors.fail("Missing required view with ID: " + view.resources.getResourceName(2131428589))
            null
        }
    }
            8 -> PolymorphicSerializer.a(target as PolymorphicSerializer<*>)
            9 -> (target as UuidGenerator).next().toString()
            10 -> RealWebSocket.b(target as RealWebSocket)
            11 -> RealWebSocket.a(target as WebSocketWriter)
            12 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
            13 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            14 -> {
        val owner = target as SavedStateRegistryOwner
        // The Recreator wraps the same owner whose lifecycle receives it, and Unit is returned.
        owner.lifecycle.a(Recreator(owner))
        Unit
    }
            // Returns the captured target unchanged.
            15 -> target
            // The descriptor is passed together with its own k field.
            16 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptorImpl, (target as SerialDescriptorImpl).k)
            // Only the first list element is used, and it must be a KType.
            17 -> ((target as ArrayList<*>)[0] as KType).d()
            18 -> `WebViewYouTubePlayer$initWebView$2`.a(target as WebChromeClient.CustomViewCallback)
            else -> {
        val workContinuation = target as WorkContinuationImpl
        val workManagerImpl = workContinuation.workManagerImpl
        val workDatabase = workManagerImpl.workDatabase
        val prerequisites = mutableSetOf<String>()
        prerequisites.addAll(workContinuation.e)
        val prerequisiteIds = WorkContinuationImpl.prerequisitesFor(workContinuation)
        // Any overlap between this continuation's e entries and the set from prerequisitesFor
        // counts as a cycle and stops the enqueue.
        var hasCycles = prerequisites.any { prerequisiteIds.contains(it) }

        if (!hasCycles) {
            prerequisites.removeAll(workContinuation.e)
            val configuration = workManagerImpl.configuration
            var needsScheduler = false
            workDatabase.b()
            // The finally block makes f() run after b() even if the enqueue step throws, while p()
            // is reached only when both calls complete.
            try {
                EnqueueUtilsKt.a(workDatabase, configuration, workContinuation)
                needsScheduler = EnqueueRunnable.a(workContinuation)
                workDatabase.p()
            } finally {
                workDatabase.f()
            }
            // Scheduling happens after the finally block and only when EnqueueRunnable.a returned
            // true.
            if (needsScheduler) {
                Schedulers.schedule(configuration, workDatabase, workManagerImpl.schedulers)
            }
            Unit
        } else {
            // When a cycle is found nothing is enqueued, the continuation goes into the message,
            // and null is the result if fail returns.
            ErrorFormatter.fail("WorkContinuation has cycles (", workContinuation, ")")
            null
        }
    }
        }
    }
}
