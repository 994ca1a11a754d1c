package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Fold step that adds each element to the accumulated context. A [CopyableThreadContextElement]
 * is merged when [contextRef] still holds its key (the key is then removed from [contextRef]),
 * otherwise it is copied when [useCopy] is set or added as is.
 */
class ThreadContextCopier(
    val contextRef: Ref.ObjectRef<CoroutineContext>,
    val useCopy: Boolean,
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(
        acc: CoroutineContext,
        element: CoroutineContext.Element
    ): CoroutineContext {
        // Non-copyable elements are added unchanged; a later element with the same key replaces
        // the earlier one in acc.
        if (element !is CopyableThreadContextElement<*>) return acc.plus(element)

        // Removing the key means each entry in contextRef is merged at most once; whatever stays
        // there has no counterpart in the folded context.
        val overriding = contextRef.element.c0(element.key)
        if (overriding != null) {
            contextRef.element = contextRef.element.p0(element.key)
            return acc.plus(element.W(overriding))
        }

        return acc.plus(if (useCopy) element.L() else element)
    }
}
