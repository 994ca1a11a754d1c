/*
 * Packs two arguments and an integer selector into a function with no parameters, so a call can be
 * built now and run later. When invoked, it casts both stored values to the types the selected
 * kind expects. Kinds 0 to 2 perform WorkManager steps and return Unit, while kinds 3 to 8 and the
 * rest forward the pair to a static helper in kotlinx.serialization or OkHttp and return its
 * result. Argument order depends on the kind, so a pair stored in the wrong order throws
 * ClassCastException when invoked.
 */
package unnamed

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.BaseConstraintController
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/** Deferred call on two stored arguments; [kind] selects which call runs. */
internal class ThunkRunner(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val controller = first as BaseConstraintController<*>
                val listener = second as ConstraintListener<*>
                // Unregisters the listener and stops tracking once no listener is left.
                val tracker = controller.a
                // Inside the lock on tracker.c, d() is called only when this call actually removed
                // the listener and the set is now empty. A repeated removal therefore never calls
                // it twice.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }

            1 -> {
                val name = first as String
                val impl = second as WorkManagerImpl
                val database = impl.c
                // The runnable is passed to the database first, and Schedulers.b is called
                // afterwards with the same database.
                database.o(
                    RunnableDispatcher(database, name, impl, 4)
                )
                Schedulers.b(impl.b, database, impl.e)
                return Unit
            }

            2 -> {
                // This kind takes the WorkManagerImpl first and the UUID second, which is the
                // reverse of kind 1's order.
                val impl = first as WorkManagerImpl
                val uuid = second as UUID
                val database = impl.c
                database.o(
                    ActionRunnable(impl, uuid, 7)
                )
                // impl.c is the same database that received the runnable above.
                Schedulers.b(impl.b, impl.c, impl.e)
                return Unit
            }

            3 -> {
                val enumSerializer = first as EnumSerializer<*>
                val name = second as String
                // Kinds 3 to 8 and the final branch hand their pair on unchanged, and the helper's
                // result is returned as it is.
                return EnumSerializer.a(enumSerializer, name)
            }

            4 -> {
                val http2Connection = first as Http2Connection
                val http2Stream = second as Http2Stream
                return Http2Connection.ReaderRunnable.e(http2Connection, http2Stream)
            }

            5 -> {
                val http2Connection = first as Http2Connection
                val errorCode = second as Ref.ObjectRef<*>
                return Http2Connection.ReaderRunnable.b(http2Connection, errorCode)
            }

            6 -> {
                val serialDescriptor = first as SerialDescriptor
                val json = second as Json
                return JsonNamesMapKt.a(serialDescriptor, json)
            }

            7 -> {
                val serialDescriptor = first as SerialDescriptor
                val jsonNamingStrategy = second as JsonNamingStrategy
                return JsonNamesMapKt.b(serialDescriptor, jsonNamingStrategy)
            }

            8 -> {
                // Kind 8 and the final branch both expect the String first and the serializer
                // second.
                val str = first as String
                val objectSerializer = second as ObjectSerializer<*>
                return ObjectSerializer.a(str, objectSerializer)
            }

            else -> {
                val str = first as String
                val sealedClassSerializer = second as SealedClassSerializer<*>
                return SealedClassSerializer.a(str, sealedClassSerializer)
            }
        }
    }
}
